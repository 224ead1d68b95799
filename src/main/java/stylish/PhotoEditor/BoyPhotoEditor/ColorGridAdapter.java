/*
 * Supplies the cells of a color picker grid. Each entry of the colors array becomes one freshly
 * inflated item whose ImageView shows that color, and a tap reports the color through the shared
 * OptionSelectListener. The color travels from getView to ColorItemClickListener as the
 * ImageView's id, so the listener needs no position lookup. Cells are inflated anew on every
 * getView call rather than recycled.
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

public class ColorGridAdapter extends BaseAdapter
{
    /**
     * ColorItemClickListener reads this on each tap, so it must be set before any cell is clicked.
     */
    OptionSelectListener selectionListener;

    Context context;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    private int[] colors;
    private int size;

    public ColorGridAdapter(Context context, int size, int[] colors, OptionSelectListener colorSelectionListener)
    {
        this.context = context;
        this.selectionListener = colorSelectionListener;
        this.size = size;
        this.colors = colors;

        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount()
    {
        // One cell per entry of colors, so an empty array gives an empty grid.
        return colors.length;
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
        // The view id carries the color value back to the click listener
        imageView.setId(colors[pos]);
        // Position 0 shows a fixed drawable instead of a solid fill, but its id still holds
        // colors[0]. Every other cell is painted with its value; for example, with colors {A,
        // 0xFFFF0000}, cell 1 gets a red background.
        if (pos == 0)
        {
            imageView.setImageResource(R.drawable.font_color_all);
        }
        else
        {
            imageView.setBackgroundColor(colors[pos]);
        }
        // Each cell gets its own listener bound to its ImageView, whose id now carries the color.
        imageView.setOnClickListener(new ColorItemClickListener(this, imageView));
        return item;
    }
}
