/*
 * Pairs a display name with a file path for one saved image; both are fixed at construction.
 */
package com.dordetro.creation.saveitem;

public class ImageItem {
    private String name;
    private String path;

    public ImageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
