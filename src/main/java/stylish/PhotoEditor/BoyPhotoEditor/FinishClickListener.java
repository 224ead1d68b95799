/*
 * Dialog button handler that closes the Activity_Slash screen by calling finish. Any exception
 * from that call is caught and ignored, so it does not propagate to the dialog.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener
{
    final Activity_Slash slashActivity;

    FinishClickListener(Activity_Slash slashActivity)
    {
        this.slashActivity = slashActivity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        try
        {
            slashActivity.finish();
        }
        catch (Exception e)
        {
        }
    }
}
