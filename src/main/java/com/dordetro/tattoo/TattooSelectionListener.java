/*
 * Callbacks that the colour swatches, image grid and stickers use to report a user's choice.
 */
package com.dordetro.tattoo;

public interface TattooSelectionListener {
    void onHairColorSelected(int colorResId);

    void onStickerSelected(int id, boolean isImage, String tag);

    void onTextureSelected(int resId, String category);
}
