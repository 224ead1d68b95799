/*
 * Handler for the delete button. It builds a Yes/No confirmation dialog and shows it, passing
 * itself to both button handlers so they reach the activity through it. ConfirmDeleteListener
 * performs the deletion and CancelDeleteListener only closes the dialog.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
    final Activity_Share_Delete deleteActivity;

    DeleteClickListener(Activity_Share_Delete deleteActivity)
    {
        this.deleteActivity = deleteActivity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onClick(View v)
    {
        // Each click creates a new builder stored in the activity's deleteDialogBuilder field,
        // replacing any earlier one.
        deleteActivity.deleteDialogBuilder = new AlertDialog.Builder(deleteActivity);
        deleteActivity.deleteDialogBuilder.setMessage("Are you sure want to Delete ?");
        deleteActivity.deleteDialogBuilder.setCancelable(true);
        deleteActivity.deleteDialogBuilder.setPositiveButton("Yes", new ConfirmDeleteListener(this));

        deleteActivity.deleteDialogBuilder.setNegativeButton("No", new CancelDeleteListener(this));
        deleteActivity.deleteDialogBuilder.create().show();
    }
}
