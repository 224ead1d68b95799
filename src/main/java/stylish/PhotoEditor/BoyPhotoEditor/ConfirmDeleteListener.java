/*
 * Handler for the "Yes" button of the delete confirmation. It removes the image at
 * Activity_Share_Delete.imagePath, notifies the media store, shows a toast and closes the screen.
 * If the path is not a regular file, the deletion steps are skipped but the screen still closes.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener parentListener;

    ConfirmDeleteListener(DeleteClickListener parentListener)
    {
        this.parentListener = parentListener;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        try
        {
            // isFile is false for a missing path or a directory, so nothing is deleted in those
            // cases.
            if (new File(Activity_Share_Delete.imagePath).isFile())
            {
                if (!new File(Activity_Share_Delete.imagePath).delete())
                {
                    // Turning a false return into an exception sends this case to the catch block
                    // and its "not deleted" toast.
                    throw new IOException("Not deleted: " + Activity_Share_Delete.imagePath);
                }
                // Tell the media store that the file is gone
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
                {
                    // The two SDK checks split at API 19, so exactly one broadcast runs. From API
                    // 19 up, a scan request for the deleted path lets the media store drop its
                    // entry.
                    parentListener.deleteActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Activity_Share_Delete.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                {
                    // Below API 19, the whole external storage is announced as mounted instead, so
                    // it gets rescanned.
                    parentListener.deleteActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(parentListener.deleteActivity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // A failure partway through, such as a file that cannot be deleted, leaves the screen
            // open with a message.
            parentListener.deleteActivity.finish();
            // Reached only when no exception was thrown above.
            dialog.cancel();
        }
        catch (Exception e)
        {
            Toast.makeText(parentListener.deleteActivity, "Creation not deleted.", Toast.LENGTH_SHORT).show();
        }
    }
}
