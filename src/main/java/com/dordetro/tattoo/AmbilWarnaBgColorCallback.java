package com.dordetro.tattoo;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker opened from onBackgroundColorSelected: the chosen colour becomes the text's
 * background.
 */
class AmbilWarnaBgColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activity_Tattoo tattoo;

    AmbilWarnaBgColorCallback(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the opacity bar can reuse this colour's red, green and blue.
        tattoo.textBackgroundColor = color;
        tattoo.textEditor.setBackgroundColor(color);
    }
}
