package com.dordetro.tattoo;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker opened from onBackgroundSelected, the text-colour handler: the chosen colour
 * becomes the text colour.
 */
class YAMBBgColorCallBack implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activity_Tattoo tattoo;

    YAMBBgColorCallBack(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        tattoo.textEditor.setTextColor(color);
    }
}
