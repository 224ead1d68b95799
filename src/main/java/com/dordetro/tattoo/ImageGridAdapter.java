package com.dordetro.tattoo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * Grid of drawable thumbnails; a click reports the drawable id and this adapter's category to the
 * listener.
 */
public class ImageGridAdapter extends BaseAdapter {
    String category;
    Context context;
    TattooSelectionListener listener;
    private d_2 displayOptions;
    private int[] imageIds;
    private g_2 imageLoader;
    private int layoutId;

    public ImageGridAdapter(Context context, int layoutResourceId, int[] imageIds, TattooSelectionListener onTextureSelectedListener, String category) {
        this.category = category;
        this.context = context;
        this.listener = onTextureSelectedListener;
        this.layoutId = layoutResourceId;
        this.imageIds = imageIds;
        this.imageLoader = g_2.a();
        // Sets the images used while loading and when empty or failed.
        this.displayOptions = new f_2().b(R.drawable.ic_stub).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).c();
    }

    public int getCount() {
        return this.imageIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a new cell on every call and ignores convertView, so nothing is reused while
     * scrolling.
     */
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridImgelayout = LayoutInflater.from(this.context).inflate(R.layout.item_image3, parent, false);
        ImageView imgFromUrl = (ImageView) gridImgelayout.findViewById(R.id.imgphotovws);
        // The view id is set to the drawable resource id so the click handler can read it back
        // from the view.
        imgFromUrl.setId(this.imageIds[position]);
        this.imageLoader.a("drawable://" + this.imageIds[position], imgFromUrl, this.displayOptions);
        imgFromUrl.setOnClickListener(new GridItemClickListener(this, imgFromUrl));
        return gridImgelayout;
    }
}
