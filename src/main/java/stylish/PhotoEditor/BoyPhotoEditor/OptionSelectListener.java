/*
 * Callbacks through which the adapters report a picked background color, font asset path, editor
 * item id or text color to the screen that owns them.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

public interface OptionSelectListener {
	
	public void onBackgroundColorSelected(int color);
	public void onTextFontSelected(Object font);
	public void onEditorSelected(int photoId);
	public void onTextColorSelected(int color);
}
