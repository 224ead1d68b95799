/*
 * View click handler that dismisses the Dialog given at construction. It can be attached to a
 * button inside that dialog to close it.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener
{
    final Activity_Slash slashActivity;

    private final Dialog dialog;

    DialogDismissClickListener(Activity_Slash slashActivity, Dialog dialog)
    {
        this.slashActivity = slashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
