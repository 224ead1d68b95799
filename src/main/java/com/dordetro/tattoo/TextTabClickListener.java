package com.dordetro.tattoo;

import android.view.View;

import stylish.PhotoEditor.BoyPhotoEditor.FontAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * Switches the panel to the font grid and highlights fontButton as the active tab.
 */
class TextTabClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;
       TextTabClickListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onClick(View arg0) {

        tattoo.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.fontButton.setBackgroundResource(R.color.tattoo_color_text);
        tattoo.textColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.alignButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
        Activity_Tattoo.hideKeyboard(tattoo, tattoo.textEditor);
        // Only one of fontGrid, textGrid2, textGrid3 and textOptionsLayout is visible at a time.
        tattoo.fontGrid.setVisibility(View.VISIBLE);
        tattoo.textGrid2.setVisibility(View.GONE);
        tattoo.textGrid3.setVisibility(View.GONE);
        tattoo.textOptionsLayout.setVisibility(View.GONE);
        // Rebuilt on each click from the current fontPaths, so later changes to that list show up
        // here.
        tattoo.itemAdapter = new FontAdapter(tattoo, R.layout.item_text1, tattoo.fontPaths, tattoo);
        tattoo.fontGrid.setAdapter(tattoo.itemAdapter);
    }
}
