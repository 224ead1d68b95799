/*
 * Static data for the tattoo screen: a running sticker id counter, and two parallel tables of hair
 * colour drawables and the hex colours that tint them.
 */
package com.dordetro.tattoo;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class HairColorData {
    /**
     * StickerView increments this before each new sticker and uses the result as the sticker's
     * image view id, so the first sticker gets 1 and the second gets 2.
     */
    public static int counter = 0;
    public static final int[] hairColorRes = new int[]{R.drawable.hair_color_1, R.drawable.hair_color_2, R.drawable.hair_color_3, R.drawable.hair_color_4, R.drawable.hair_color_5, R.drawable.hair_color_6, R.drawable.hair_color_7, R.drawable.hair_color_8, R.drawable.hair_color_9, R.drawable.hair_color_10, R.drawable.hair_color_11, R.drawable.hair_color_12, R.drawable.hair_color_13, R.drawable.hair_color_14, R.drawable.hair_color_15, R.drawable.hair_color_16, R.drawable.hair_color_17, R.drawable.hair_color_18, R.drawable.hair_color_19, R.drawable.hair_color_20, R.drawable.hair_color_21, R.drawable.hair_color_22, R.drawable.hair_color_23, R.drawable.hair_color_24, R.drawable.hair_color_25, R.drawable.hair_color_26, R.drawable.hair_color_27, R.drawable.hair_color_28, R.drawable.hair_color_29, R.drawable.hair_color_30};
    /**
     * Entry i here tints entry i of hairColorRes. Both tables hold 30 entries and must keep the
     * same length and order.
     */
    public static final String[] hairColorHex = new String[]{"#FF8000", "#F0E68C", "#00EEEE", "#FF83FA", "#E6CEA8", "#A56B46", "#B55239", "#FFAEB9", "#8D4A43", "#EEE9E9", "#91553D", "#EEE0E5", "#FF4040", "#D02090", "#8E8E38", "#71635A", "#D8BFD8", "#71C671", "#977961", "#7D9EC0", "#AB82FF", "#FFB90F", "#FFF5E1", "#4876FF", "#FFA07A", "#BCD2EE", "#7171C6", "#C1FFC1", "#B7A69E", "#000000"};
}
