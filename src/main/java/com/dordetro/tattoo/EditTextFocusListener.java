package com.dordetro.tattoo;

import android.view.View;

import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * Focus on the text editor marks the keyboard tab as the active one; the keyboard itself is left
 * as it is.
 */
class EditTextFocusListener implements View.OnFocusChangeListener {
    final Activity_Tattoo tattoo;

    EditTextFocusListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus leaves the tab highlights as they are.
        if (hasFocus) {
            // Highlights the keyboard tab and resets all the others.
            tattoo.keyboardButton.setBackgroundResource(R.color.tattoo_color_text);
            tattoo.fontButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.textColorButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.alignButton.setBackgroundResource(R.drawable.font_no_used);
            tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
        }
    }
}
