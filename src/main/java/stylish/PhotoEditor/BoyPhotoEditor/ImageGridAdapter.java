package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.g_2;

/**
 * Grid of drawable images; each cell's view id is its resource id so a tap can report the picked
 * image.
 */
public class ImageGridAdapter extends BaseAdapter
{
    ItemSelectionListener selectionListener;

    /**
     * context and imageIds are never set in the code shown, so getView and getCount need them set
     * before the grid is drawn.
     */
    Context context;

    private int[] imageIds;
    private g_2 imageLoader;
    private d_2 displayOptions;

    public static String label = "robin";

    @Override
    public int getCount()
    {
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
        g_2 loader = this.imageLoader;
        StringBuilder sb = new StringBuilder();
        sb.append("drawable://");
        sb.append(this.imageIds[pos]);
        loader.a(sb.toString(), imageView, this.displayOptions);
        imageView.setOnClickListener(new ImageIdClickListener(this, imageView));
        return item;
    }
}
