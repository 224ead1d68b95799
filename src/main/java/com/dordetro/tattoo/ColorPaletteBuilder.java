/*
 * Fills a LinearLayout with one square colour swatch for each entry of HairColorData. Each swatch
 * is tinted with the hex colour at the same index and reports its drawable id to the listener when
 * tapped.
 */
package com.dordetro.tattoo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class ColorPaletteBuilder {
    public static void populateColors(Context context, LinearLayout paletteLayout, TattooSelectionListener listener, int selectedColorResId) {
        int buttonSize = (int) context.getResources().getDimension(R.dimen.tattoo_btn_size);
        if (paletteLayout != null) {
            // Clearing first means a repeated call replaces the old swatches instead of adding a
            // second set.
            paletteLayout.removeAllViewsInLayout();
        }
        for (int i = 0; i < HairColorData.hairColorRes.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView colorSwatch = new ImageView(context);
            colorSwatch.setLayoutParams(layoutParams);
            colorSwatch.setImageResource(HairColorData.hairColorRes[i]);
            colorSwatch.setId(HairColorData.hairColorRes[i]);
            // MULTIPLY tints the drawable with the hex colour at the same index, so hairColorHex
            // must be at least as long as hairColorRes. A string that cannot be parsed makes
            // parseColor throw.
            colorSwatch.setColorFilter(Color.parseColor(HairColorData.hairColorHex[i]), PorterDuff.Mode.MULTIPLY);
            colorSwatch.setOnClickListener(new ColorSwatchClickListener(listener, colorSwatch));
            paletteLayout.addView(colorSwatch);
        }
    }
}
