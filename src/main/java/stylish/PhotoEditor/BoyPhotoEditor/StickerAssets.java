package stylish.PhotoEditor.BoyPhotoEditor;

import android.graphics.Color;

/**
 * The sticker picker's drawables, and the colours of the text dialog's colour grids.
 */
public class StickerAssets
{
    /**
     * Color.parseColor runs while the class loads, so a malformed colour string below would make
     * the class fail to initialize.
     */
    public static final int[] items = new int[]{R.drawable.sticker_1, R.drawable.sticker_2};

    /**
     * #123123 is the first cell of both grids and #f2f1f0 the second; Activity_Tattoo gives each
     * its meaning there.
     */
    public static final int[] stickerIds = new int[]{Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"), Color.parseColor("#F44336"),
            Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"),
            Color.parseColor("#9C27B0"), Color.parseColor("#FF9800"), Color.parseColor("#795548")};
}
