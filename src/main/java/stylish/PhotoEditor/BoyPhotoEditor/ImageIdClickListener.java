/*
 * Handles a click on a cell of ImageGridAdapter by reading the cell ImageView's id at click time
 * and passing it to the adapter's selectionListener.onEditorSelected.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.view.View;
import android.widget.ImageView;

class ImageIdClickListener implements View.OnClickListener
{
	private final ImageView imageView;
	final ImageGridAdapter owner;
	ImageIdClickListener(ImageGridAdapter owner, ImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v)
	{
		owner.selectionListener.onEditorSelected(imageView.getId());
	}
}
