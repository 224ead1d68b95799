/*
 * Click handler for one color cell. It reads the color that ColorGridAdapter stored as the
 * ImageView's id and forwards it to the adapter's selection listener.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.view.View;
import android.widget.ImageView;

class ColorItemClickListener implements View.OnClickListener
{
    final ColorGridAdapter adapter;

    private final ImageView imageView;

    ColorItemClickListener(ColorGridAdapter adapter, ImageView imageView)
    {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v)
    {
        adapter.selectionListener.onTextColorSelected(this.imageView.getId());
    }
}
