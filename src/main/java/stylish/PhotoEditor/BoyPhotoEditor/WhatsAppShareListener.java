/*
 * Follows the same share flow as ShareListener but aims it at WhatsApp. The file is chosen from
 * AppConfig.shareSource before the try block and turned into a FileProvider content URI. It is
 * then sent with an ACTION_SEND intent restricted to the com.whatsapp package. Below Android 7.0 a
 * credit line with the store link goes along as text, and any exception inside the try shows a
 * centered "Please try again..." toast.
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

class WhatsAppShareListener implements View.OnClickListener
        {
final Activity_Share share;
WhatsAppShareListener(Activity_Share share)
{
	this.share=share;
}
	@Override
        public void onClick(View v) {
            File fileToShare;
            // Share mode 1 uses the image path from Activity_Share_Delete. Any other mode uses the
            // saved-folder path, DCIM/<app name>/saved/<savedFileName>.png on external storage.
            if (AppConfig.shareSource == 1) 
            {
            	fileToShare = new File(Activity_Share_Delete.imagePath);
            } 
            else 
            {
            	fileToShare = new File(Environment.getExternalStorageDirectory()
            			.toString()
            			+ "/DCIM/"	
            			+ share.getApplicationContext().getResources().getString(R.string.app_name)
            			+"/"+"saved"+"/"+AppConfig.savedFileName
            			+".png");

            }
            try 
            {
                // The authority must match the FileProvider declared for this package, or
                // getUriForFile throws.
                String authority=share.getPackageName() + ".fileprovider";
                String absolutePath = fileToShare.getAbsolutePath();
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // provider's configured paths; the catch turns that into the retry toast.
                Uri fileurl = FileProvider.getUriForFile(share, authority,fileToShare);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK opens WhatsApp in its own task, not on top of this one.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("image/*");

                if (absolutePath != null) 
                {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileurl);
                    // setPackage limits the intent to WhatsApp; if no matching app is installed,
                    // startActivity throws ActivityNotFoundException, which the catch also turns
                    // into the toast.
                    shareIntent.setPackage("com.whatsapp");
                    // Example: on API 23 WhatsApp receives the image URI plus " Created By : "
                    // with the app name and the store link; on API 24 and above only the image is
                    // sent.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) 
                    {
                    	String msg=" Created By : "+share.getResources().getString(R.string.app_name)+"\n"+"https://play.google.com/store/apps/details?id="+ share.getPackageName();
                    	shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    }
                    share.startActivity(shareIntent);
                }

            } catch (Exception e) 
            {
                Toast ts = Toast.makeText(share, "Please try again...",
                        Toast.LENGTH_LONG);
                // Centers the toast and halves its default x and y offsets, the same as
                // ShareListener.
                ts.setGravity(Gravity.CENTER,
                        ts.getXOffset() / 2,
                        ts.getYOffset() / 2);
                ts.show();
            }
        }
    }
