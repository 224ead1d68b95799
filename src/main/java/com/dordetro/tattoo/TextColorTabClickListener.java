/*
 * Resets the other tab buttons and closes the soft keyboard. It then hides the fonts, background
 * colours and text options and shows a newly built text colour grid.
 */
package com.dordetro.tattoo;

import android.view.View;

import stylish.PhotoEditor.BoyPhotoEditor.ColorGridAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.R;
import stylish.PhotoEditor.BoyPhotoEditor.StickerAssets;

/**
 * Switches the panel to the text colours, highlighting textColorButton as the active tab.
 */
class TextColorTabClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;

    TextColorTabClickListener(Activity_Tattoo tattoo){
        this.tattoo = tattoo;
    }

    public void onClick(View v) {
        tattoo.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.fontButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textColorButton.setBackgroundResource(R.color.tattoo_color_text);
        tattoo.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.alignButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
        // As on the font tab, the keyboard is hidden before the grid is shown.
        Activity_Tattoo.hideKeyboard(tattoo, tattoo.textEditor);
        tattoo.fontGrid.setVisibility(View.GONE);
        tattoo.textColorGrid.setVisibility(View.VISIBLE);
        tattoo.bgColorGrid.setVisibility(View.GONE);
        tattoo.textOptionsLayout.setVisibility(View.GONE);
        // A new ColorGridAdapter over StickerAssets.stickerIds is built with the activity on every
        // tap, replacing textColorAdapter.
        tattoo.textColorAdapter = new ColorGridAdapter(tattoo, R.layout.item_image1, StickerAssets.stickerIds, tattoo);
        tattoo.textColorGrid.setAdapter(tattoo.textColorAdapter);
    }
}
