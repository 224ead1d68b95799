package com.dordetro.tattoo;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker opened from onTextColorSelected: the chosen colour becomes the text colour.
 */
class AmbilWarnaTextColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activity_Tattoo tattoo;

    AmbilWarnaTextColorCallback(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the editor holds the text colour; nothing else records it.
        tattoo.textEditor.setTextColor(color);
    }
}
