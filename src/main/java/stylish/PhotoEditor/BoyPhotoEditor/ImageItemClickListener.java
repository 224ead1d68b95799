package stylish.PhotoEditor.BoyPhotoEditor;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the clicked cell's id, which holds a color value, to onBackgroundColorSelected.
 */
class ImageItemClickListener implements View.OnClickListener
{
	private final ImageView imageView;
	final ImageAdapter adapter;
	ImageItemClickListener(ImageAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v)
	{
		adapter.listener.onBackgroundColorSelected(imageView.getId());
	}
}
