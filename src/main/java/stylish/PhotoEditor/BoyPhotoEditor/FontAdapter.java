/*
 * List adapter showing one sample text per font asset path in fonts, each drawn in its own
 * typeface. getView inflates a row, loads the Typeface from assets and stores the path as the
 * TextView's tag. The attached FontItemClickListener reads that tag back and hands it to the
 * OptionSelectListener's onTextFontSelected. getItem returns null and getItemId 0, so the path
 * reaches the listener only through the tag.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter 
{
	private int spacing;
	Context context;
	public static String label="pramukh";
	private String[] fonts;
	OptionSelectListener listener;
	private DisplayImageOptions displayOptions;
	public FontAdapter(Context context, int spacing, String[] fonts, OptionSelectListener listener) 
	{
		super();
		this.context = context;
		this.listener=listener;
		this.spacing = spacing;
		this.fonts=fonts;
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_stub)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.build();
	}


	@Override
	public int getCount() 
	{
		return fonts.length;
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
		// A new row is inflated on every call and convertView is not reused, hence the ViewHolder
		// suppression; the font file is also read again each time.
		convertView =LayoutInflater.from(context).inflate(R.layout.item_text1, parent, false);
		TextView textView = (TextView)convertView.findViewById(R.id.textviewFont);
		textView.setTag(fonts[position]);
		// A path that is not a font file in assets makes createFromAsset throw.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
		textView.setOnClickListener(new FontItemClickListener(this,textView));
		return convertView;
	}
}
