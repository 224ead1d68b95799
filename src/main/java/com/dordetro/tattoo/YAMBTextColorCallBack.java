package com.dordetro.tattoo;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker opened from onColorSelected, the background handler: the chosen colour
 * becomes the text's background.
 */
class YAMBTextColorCallBack implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activity_Tattoo tattoo;

    YAMBTextColorCallBack(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        tattoo.textBackgroundColor = color;
        tattoo.textEditor.setBackgroundColor(color);
    }
}
