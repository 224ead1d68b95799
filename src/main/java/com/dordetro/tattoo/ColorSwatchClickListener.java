/*
 * Passes a swatch tap to the listener as onHairColorSelected, with the id ColorPaletteBuilder gave
 * the swatch, which is its drawable resource id.
 */
package com.dordetro.tattoo;

import android.view.View;
import android.widget.ImageView;

class ColorSwatchClickListener implements View.OnClickListener {
    private final TattooSelectionListener listener;
    private final ImageView view;

    ColorSwatchClickListener(TattooSelectionListener listener, ImageView imgExample) {
        this.listener = listener;
        this.view = imgExample;
    }

    public void onClick(View view) {
        this.listener.onHairColorSelected(this.view.getId());
    }
}
