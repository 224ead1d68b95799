/*
 * Dialog button handler that cancels the dialog it is attached to, whatever button id is passed,
 * without touching the stored activity.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final Activity_Slash slashActivity;

    CancelClickListener(Activity_Slash slashActivity)
    {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
