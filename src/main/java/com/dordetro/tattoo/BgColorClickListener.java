/*
 * Gives textBgColorButton the tattoo_color_text background and the five other tab buttons
 * font_no_used. It then hides the keyboard, shows bgColorGrid in place of the font and text-colour
 * grids, and makes textOptionsLayout visible.
 */
package com.dordetro.tattoo;

import android.view.View;

import stylish.PhotoEditor.BoyPhotoEditor.ImageAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.R;
import stylish.PhotoEditor.BoyPhotoEditor.StickerAssets;

/**
 * Switches the panel to the background colours and their opacity bar, highlighting
 * textBgColorButton as the active tab.
 */
class BgColorClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;

    BgColorClickListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onClick(View v) {
        tattoo.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.fontButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textBgColorButton.setBackgroundResource(R.color.tattoo_color_text);
        tattoo.alignButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
        Activity_Tattoo.hideKeyboard(tattoo, tattoo.textEditor);
        // Only one of the three grids is left visible.
        tattoo.fontGrid.setVisibility(View.GONE);
        tattoo.textColorGrid.setVisibility(View.GONE);
        tattoo.bgColorGrid.setVisibility(View.VISIBLE);
        tattoo.textOptionsLayout.setVisibility(View.VISIBLE);
        // A fresh ImageAdapter over the StickerAssets.stickerIds colours is built on each tap and
        // kept on the activity as bgColorAdapter.
        tattoo.bgColorAdapter = new ImageAdapter(tattoo, R.layout.item_image1, StickerAssets.stickerIds, tattoo);
        tattoo.bgColorGrid.setAdapter(tattoo.bgColorAdapter);
    }
}
