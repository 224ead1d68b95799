/*
 * Handler for the "No" button of the delete confirmation built by DeleteClickListener. It cancels
 * that dialog and leaves the image file untouched.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener parentListener;

    CancelDeleteListener(DeleteClickListener parentListener)
    {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
