/*
 * Receives the file path of a photo the user taps in the picker grid.
 */
package com.dordetro.gallery;

public interface PathCallback {
    void onPathSelected(String path);
}
