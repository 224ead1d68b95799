/*
 * Reports a tap on a grid image as onTextureSelected, with the image view's id and the adapter's
 * category; ImageGridAdapter set that id to the drawable resource id.
 */
package com.dordetro.tattoo;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    private final ImageView view;

    GridItemClickListener(ImageGridAdapter adapter, ImageView imgExample) {
        this.adapter = adapter;
        this.view = imgExample;
    }

    public void onClick(View view) {
        adapter.listener.onTextureSelected(this.view.getId(), adapter.category);
    }
}
