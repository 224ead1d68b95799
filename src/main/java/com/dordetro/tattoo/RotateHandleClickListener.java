package com.dordetro.tattoo;

import android.view.View;

/**
 * The rotate handle mirrors its sticker's image left to right; a second tap turns it back.
 */
class RotateHandleClickListener implements View.OnClickListener {
    final StickerView sticker;

    RotateHandleClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    public void onClick(View v) {
        // Negating scaleX flips the image each tap: 1 becomes -1 and back to 1, while the size is
        // kept.
        sticker.imageView.setScaleX(-sticker.imageView.getScaleX());
    }
}
