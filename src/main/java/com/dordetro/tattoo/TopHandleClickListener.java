package com.dordetro.tattoo;

import android.view.View;
import android.view.ViewGroup;

/**
 * The top handle removes its sticker from the photo.
 */
class TopHandleClickListener implements View.OnClickListener {
    final StickerView sticker;

    /**
     * Holds the sticker that this handle removes.
     */
    TopHandleClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    /**
     * The sticker must still be attached to a ViewGroup here, because getParent() gives null for a
     * detached view.
     */
    public void onClick(View v) {
        ((ViewGroup) sticker.getParent()).removeView(sticker);
    }
}
