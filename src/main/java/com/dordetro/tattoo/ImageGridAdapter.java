/*
 * Grid adapter that shows one drawable resource per cell through Universal Image Loader and
 * reports taps to a TattooSelectionListener along with the adapter's category string. Each cell's
 * ImageView takes the resource id as its view id, so GridItemClickListener can pass that id
 * straight to onTextureSelected.
 */
package com.dordetro.tattoo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class ImageGridAdapter extends BaseAdapter {
    String category;
    Context context;
    TattooSelectionListener listener;
    private DisplayImageOptions displayOptions;
    private int[] imageIds;
    private ImageLoader imageLoader;
    private int layoutId;

    public ImageGridAdapter(Context context, int layoutResourceId, int[] imageIds, TattooSelectionListener onTextureSelectedListener, String category) {
        this.category = category;
        this.context = context;
        this.listener = onTextureSelectedListener;
        this.layoutId = layoutResourceId;
        this.imageIds = imageIds;
        this.imageLoader = ImageLoader.getInstance();
        // While a cell loads it shows ic_stub; an empty URI or a failed load shows the system
        // gallery icon instead.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount() {
        return this.imageIds.length;
    }

    /**
     * Items are identified by each cell's view id, so getItem and getItemId return fixed values.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused, which is why the
        // ViewHolder lint warning is suppressed.
        View gridImgelayout = LayoutInflater.from(this.context).inflate(R.layout.item_image3, parent, false);
        ImageView imgFromUrl = (ImageView) gridImgelayout.findViewById(R.id.imgphotovws);
        imgFromUrl.setId(this.imageIds[position]);
        this.imageLoader.displayImage("drawable://" + this.imageIds[position], imgFromUrl, this.displayOptions);
        imgFromUrl.setOnClickListener(new GridItemClickListener(this, imgFromUrl));
        return gridImgelayout;
    }
}
