/*
 * Handles a click on a font row by reading the asset path stored as the TextView's tag and passing
 * it, as an Object, to the adapter's OptionSelectListener.onTextFontSelected.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.view.View;
import android.widget.TextView;

class FontItemClickListener implements View.OnClickListener
{
	private final TextView textView;
	final FontAdapter adapter;
	FontItemClickListener(FontAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;
	}

	@Override
	public void onClick(View v)
	{
		adapter.listener.onTextFontSelected(textView.getTag());
	}
}
