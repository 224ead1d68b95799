/*
 * Eight public arrays of drawable resource ids, two each, whose drawable names start with the
 * array's own name; StylishAssets holds six more in the same form.
 */
package com.dordetro.tattoo;

import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * The drawables of the editor's first eight sticker pickers.
 */
public class TattooAssets {
    /**
     * Ids appear in drawable-number order, 1 then 2.
     */
    public static final int[] beard = new int[]{R.drawable.beard_1, R.drawable.beard_2};
    public static final int[] cap = new int[]{R.drawable.cap_1, R.drawable.cap_2};
    public static final int[] comic = new int[]{R.drawable.comic_1, R.drawable.comic_2};
    public static final int[] goggles = new int[]{R.drawable.goggles_1, R.drawable.goggles_2};
    public static final int[] hair = new int[]{R.drawable.hair_1, R.drawable.hair_2};
    public static final int[] mustache = new int[]{R.drawable.mustache_1, R.drawable.mustache_2};
    public static final int[] pirates = new int[]{R.drawable.pirates_1, R.drawable.pirates_2};
    public static final int[] punjabi = new int[]{R.drawable.punjabi_1, R.drawable.punjabi_2};
}
