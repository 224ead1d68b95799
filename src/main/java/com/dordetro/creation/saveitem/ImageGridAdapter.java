/*
 * Grid adapter that shows each ImageItem as a square thumbnail with its name, loaded from the
 * item's file path through the Universal Image Loader singleton. A stub image appears while
 * loading, and a gallery icon for an empty URI or a failed load. setItems swaps the list read by
 * getCount and getView and refreshes the grid, while releaseImages empties the loader's caches.
 */
package com.dordetro.creation.saveitem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class ImageGridAdapter extends ArrayAdapter {
    Context context;
    private ArrayList items;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private int resourceId;

    public ImageGridAdapter(Context context, int resourceId, ArrayList items) {
        super(context, resourceId, items);
        this.context = context;
        this.resourceId = resourceId;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    public void releaseImages() {
        this.imageLoader.clearMemoryCache();
        // The loader is the shared singleton, so clearing and stopping it also affects every other
        // user of ImageLoader.getInstance().
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts this.items, the list last given to setItems, not the list held by the superclass.
        return this.items.size();
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call and convertView is not reused, hence the lint
        // suppression.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_image2, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.gridimage_item);
        TextView textView = (TextView) view.findViewById(R.id.gridtext_item);
        // The side is screenWidth / 2.5, truncated: with the default width of 1080 px, each
        // thumbnail is 432 px square.
        imageView.getLayoutParams().width = (int) (((double) AppConfig.screenWidth) / 2.5d);
        imageView.getLayoutParams().height = (int) (((double) AppConfig.screenWidth) / 2.5d);
        ImageItem item = (ImageItem) this.items.get(position);
        textView.setText(item.getName());
        this.imageLoader.displayImage("file://" + item.getPath(), imageView, this.displayOptions);
        return view;
    }
}
