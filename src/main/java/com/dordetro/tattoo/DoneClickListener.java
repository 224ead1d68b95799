package com.dordetro.tattoo;

import android.view.View;

/**
 * Turns the typed text, as the editor draws it, into a text sticker on the photo and closes the
 * text dialog.
 */
class DoneClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;

    DoneClickListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onClick(View v) {
        // Empty text adds no sticker, but the keyboard and dialog are still closed.
        if (tattoo.textEditor.getText().length() > 0) {
            // The cursor is hidden so that it is not drawn into the sticker.
            tattoo.textEditor.setCursorVisible(false);
            // captureView takes a picture of the editor, so later edits to the text do not change
            // this sticker.
            tattoo.stickerView = new StickerView(tattoo, 0, tattoo, Activity_Tattoo.captureView(tattoo.textEditor), "text", "text");
            Activity_Tattoo.touchContainer.addView(tattoo.stickerView);
        }
        Activity_Tattoo.hideKeyboard(tattoo, tattoo.textEditor);
        tattoo.textDialog.dismiss();
    }
}
