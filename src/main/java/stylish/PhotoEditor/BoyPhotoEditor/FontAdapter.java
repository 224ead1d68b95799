package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;

/**
 * Grid of font previews. Each entry in fonts is an asset path, used both as the view tag and for
 * loading the typeface.
 */
public class FontAdapter extends BaseAdapter 
{
	private int spacing;
	Context context;
	/**
	 * The suffix of ItemEditText.fontPrefix.
	 */
	public static String label="pramukh";
	private String[] fonts;
	OptionSelectListener listener;
	private d_2 displayOptions;
	public FontAdapter(Context context, int spacing, String[] fonts, OptionSelectListener listener) 
	{
		super();
		this.context = context;
		this.listener=listener;
		this.spacing = spacing;
		this.fonts=fonts;
		displayOptions = new f_2()
		.b(R.drawable.ic_stub)
		.d(android.R.drawable.ic_menu_gallery)
		.c(android.R.drawable.ic_menu_gallery)
		.c();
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
		convertView =LayoutInflater.from(context).inflate(R.layout.item_text1, parent, false);
		TextView textView = (TextView)convertView.findViewById(R.id.textviewFont);
		textView.setTag(fonts[position]);
		// A missing or bad asset path throws here, while the row is being built.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
		textView.setOnClickListener(new FontItemClickListener(this,textView));
		return convertView;
	}
}
