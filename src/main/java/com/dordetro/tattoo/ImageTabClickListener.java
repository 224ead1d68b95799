package com.dordetro.tattoo;

import android.view.View;

import stylish.PhotoEditor.BoyPhotoEditor.ColorGridAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.R;
import stylish.PhotoEditor.BoyPhotoEditor.StickerAssets;

/**
 * Switches the panel to the sticker grid, highlighting textColorButton as the active tab.
 */
class ImageTabClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;

    ImageTabClickListener(Activity_Tattoo tattoo){
        this.tattoo = tattoo;
    }

    public void onClick(View arg0) {
        tattoo.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.fontButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textColorButton.setBackgroundResource(R.color.tattoo_color_text);
        tattoo.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.alignButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
        // The keyboard is hidden first so the grid is not covered by it.
        Activity_Tattoo.hideKeyboard(tattoo, tattoo.textEditor);
        tattoo.fontGrid.setVisibility(View.GONE);
        tattoo.textGrid2.setVisibility(View.VISIBLE);
        tattoo.textGrid3.setVisibility(View.GONE);
        tattoo.textOptionsLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so any state held by the previous one is dropped.
        tattoo.itemAdapter2 = new ColorGridAdapter(tattoo, R.layout.item_image1, StickerAssets.stickerIds, tattoo);
        tattoo.textGrid2.setAdapter(tattoo.itemAdapter2);
    }
}
