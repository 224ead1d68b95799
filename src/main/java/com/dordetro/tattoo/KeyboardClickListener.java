/*
 * Makes the keyboard button the active text tab and toggles the soft keyboard through
 * InputMethodManager. Unlike the font and text colour tabs, it leaves the grids' visibility
 * unchanged.
 */
package com.dordetro.tattoo;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import stylish.PhotoEditor.BoyPhotoEditor.R;

class KeyboardClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;

        KeyboardClickListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }
    public void onClick(View v) {
            tattoo.keyboardButton.setBackgroundResource(R.color.tattoo_color_text);
            tattoo.fontButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.textColorButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.alignButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
            ((InputMethodManager)tattoo.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,InputMethodManager.SHOW_IMPLICIT);
    }
}
