/*
 * Shares an image from Activity_Share with an ACTION_SEND intent. The file is
 * Activity_Share_Delete.imagePath when AppConfig.shareSource is 1, and the saved PNG under DCIM
 * otherwise. FileProvider turns that file into a content URI, so the receiving app gets a content
 * URI, not a file path. Any exception inside the try, such as a file outside the provider's
 * configured paths or no app to receive the intent, shows a centered "Please try again..." toast.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dordetro.creation.saveitem.AppConfig;

import java.io.File;

class ShareListener implements View.OnClickListener
        {
final Activity_Share share;
ShareListener(Activity_Share share)
{
	this.share=share;
}
	@Override
        public void onClick(View v)
       {
            try {

                // An opened creation is shared from its own path, else the last save:
                // DCIM/<app name>/saved/<savedFileName>.png.
                String path = Environment.getExternalStorageDirectory()
                        .toString() 
                        + "/DCIM/"
                        + share.getApplicationContext().getResources().getString(R.string.app_name)
                        +"/"+"saved"+"/"+AppConfig.savedFileName
                        +".png";

                // This authority must match the FileProvider declared for this package, or
                // getUriForFile throws and the toast appears.
                String authority=share.getPackageName() + ".fileprovider";
                File file = AppConfig.shareSource == 1 ? new File(Activity_Share_Delete.imagePath) : new File(path);
                String absolutePath = file.getAbsolutePath();
                Uri fileurl = FileProvider.getUriForFile(share, authority,file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK starts the receiving app in its own task, not on top of
                // this one.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("image/*");

                if (absolutePath != null) 
                {
                	shareIntent.putExtra(Intent.EXTRA_STREAM, fileurl);

                    // Below Android 7.0 a text extra is added with " Created By : " and the app
                    // name, then the store link built from the package name; from 7.0 on only the
                    // image stream is sent.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) 
                    {
                    	String msg=" Created By : "+share.getResources().getString(R.string.app_name)+"\n"+"https://play.google.com/store/apps/details?id="+ share.getPackageName();
                    	shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    }
                    share.startActivity(shareIntent);
                }

            } 
            catch (Exception e) 
            {
                Toast ts = Toast.makeText(share, "Please try again...",
                        Toast.LENGTH_LONG);
                // Centers the toast and halves its default x and y offsets.
                ts.setGravity(Gravity.CENTER,
                        ts.getXOffset() / 2,
                        ts.getYOffset() / 2);
                ts.show();
            }
        }
    }
