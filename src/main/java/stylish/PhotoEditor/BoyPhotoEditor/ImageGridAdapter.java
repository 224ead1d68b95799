/*
 * Feeds a grid of drawable images. Each resource id in imageIds becomes one cell, whose image
 * Universal Image Loader loads asynchronously. The id is also stored as the ImageView's own id,
 * and each cell gets an ImageIdClickListener bound to that ImageView. Cells are inflated anew on
 * every getView call.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends BaseAdapter
{
    OptionSelectListener selectionListener;

    /**
     * context and imageIds are set by the constructor, which getView and getCount rely on.
     */
    Context context;

    private int[] imageIds;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public static String label = "robin";

    public ImageGridAdapter(Context context, int[] imageIds, OptionSelectListener selectionListener)
    {
        this.context = context;
        this.imageIds = imageIds;
        this.selectionListener = selectionListener;
        imageLoader = ImageLoader.getInstance();
        // The stub shows while an image loads, and the system gallery icon shows for an empty URI
        // or a failed load.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount()
    {
        // One cell per resource id, so an empty array gives an empty grid.
        return imageIds.length;
    }

    @Override
    public Object getItem(int pos)
    {
        return null;
    }

    @Override
    public long getItemId(int pos)
    {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int pos, View view, ViewGroup parent)
    {
        View item = LayoutInflater.from(this.context).inflate(R.layout.item_image1, parent, false);
        ImageView imageView = (ImageView) item.findViewById(R.id.imageViewItem);
        imageView.setId(imageIds[pos]);
        imageLoader.displayImage("drawable://" + imageIds[pos], imageView, displayOptions);
        imageView.setOnClickListener(new ImageIdClickListener(this, imageView));
        return item;
    }
}
