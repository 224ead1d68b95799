/*
 * Six public arrays of drawable resource ids, two each, whose drawable names start with the
 * array's own name.
 */
package com.dordetro.tattoo;

import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * The drawables of the editor's other sticker pickers.
 */
public class StylishAssets {
    /**
     * Each array lists its numbered drawables in order, 1 then 2.
     */
    public static final int[] rajasthani = new int[]{R.drawable.rajasthani_1, R.drawable.rajasthani_2};
    public static final int[] robot = new int[]{R.drawable.robot_1, R.drawable.robot_2};
    public static final int[] sixPack = new int[]{R.drawable.sixpack_1, R.drawable.sixpack_2};
    public static final int[] superVideo = new int[]{R.drawable.supervideo_1, R.drawable.supervideo_2};
    public static final int[] tattoo = new int[]{R.drawable.tattoo_1, R.drawable.tattoo_2};
    public static final int[] text = new int[]{R.drawable.text_1, R.drawable.text_2};
}
