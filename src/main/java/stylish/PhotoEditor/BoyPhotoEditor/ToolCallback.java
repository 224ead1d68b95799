package stylish.PhotoEditor.BoyPhotoEditor;

import android.app.Dialog;
import android.view.View;

/**
 * The permission dialog's other button: closes the dialog and asks for the storage permission
 * again.
 */
class ToolCallback implements View.OnClickListener
{
    final Activity_Slash slashActivity;

    private final Dialog dialog;

    ToolCallback(Activity_Slash slashActivity, Dialog dialog)
    {
        this.slashActivity = slashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog closes first, so it is not left showing behind the next permission request.
        dialog.dismiss();
        slashActivity.checkStoragePermission();
    }
}
