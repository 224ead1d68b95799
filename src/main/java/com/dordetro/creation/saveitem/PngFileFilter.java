/*
 * Accepts file names that end in .png in any letter case, so both a.png and a.PNG pass.
 */
package com.dordetro.creation.saveitem;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Activity_Save_Image activity;

    PngFileFilter(Activity_Save_Image activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
