/*
 * Switches the text panel to the font tab. It highlights fontButton, resets the other five tab
 * buttons, hides the soft keyboard, and shows a newly built font grid in place of the colour grids
 * and text options.
 */
package com.dordetro.tattoo;

import android.view.View;

import stylish.PhotoEditor.BoyPhotoEditor.FontAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.R;

class FontTabClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;
       FontTabClickListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onClick(View v) {

        // Each tab listener sets this same pattern on all six buttons, and only the active button
        // gets the tattoo_color_text background.
        tattoo.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.fontButton.setBackgroundResource(R.color.tattoo_color_text);
        tattoo.textColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.alignButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
        Activity_Tattoo.hideKeyboard(tattoo, tattoo.textEditor);
        // Only one of fontGrid, textColorGrid, bgColorGrid and textOptionsLayout is visible at a time.
        tattoo.fontGrid.setVisibility(View.VISIBLE);
        tattoo.textColorGrid.setVisibility(View.GONE);
        tattoo.bgColorGrid.setVisibility(View.GONE);
        tattoo.textOptionsLayout.setVisibility(View.GONE);
        // A new FontAdapter over fontPaths is built on every tap and stored in fontAdapter,
        // replacing the one from the previous tap.
        tattoo.fontAdapter = new FontAdapter(tattoo, R.layout.item_text1, tattoo.fontPaths, tattoo);
        tattoo.fontGrid.setAdapter(tattoo.fontAdapter);
    }
}
