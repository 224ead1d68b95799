/*
 * List adapter for color cells. Positions 0 and 1 show fixed drawables, and every later position
 * paints its cell with colors[position]. Each cell's view id is set to its color int, and
 * ImageItemClickListener reads that id back and sends it to onBackgroundColorSelected. So the
 * first two entries of colors are still passed on click, but are never drawn as colors.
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

public class ImageAdapter extends BaseAdapter 
{
	private int spacing;
	Context context;
	private ImageLoader imageLoader;
	private int[] colors;
	OptionSelectListener listener;
	private DisplayImageOptions displayOptions;
	public ImageAdapter(Context context, int spacing, int[] colors, OptionSelectListener listener) 
	{
		super();
		this.context = context;
		this.listener=listener;
		this.spacing = spacing;
		this.colors=colors;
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
		return colors.length;
	}

	@Override
	public Object getItem(int position) 
	{
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@SuppressLint("ViewHolder") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A fresh row is inflated on every call, as in FontAdapter, so convertView is never
		// reused.
		convertView =LayoutInflater.from(context).inflate(R.layout.item_image1, parent, false);
		ImageView imageView = (ImageView)convertView.findViewById(R.id.imageViewItem);
		// The id carries the payload, so equal colors give views with equal ids, and the click
		// sends whatever int is stored here.
		imageView.setId(colors[position]);
		if(position==0)
		{
			imageView.setImageResource(R.drawable.font_no_color);
		}
		else if(position==1)
		{
			imageView.setImageResource(R.drawable.font_color_all);
		}
		else
		{
			// Example: if colors[2] is 0xFFFF0000, cell 2 is painted red and a click on it sends
			// -65536, that int as signed.
			imageView.setBackgroundColor(colors[position]);
		}
		imageView.setOnClickListener(new ImageItemClickListener(this,imageView));

		return convertView;
	}

}
