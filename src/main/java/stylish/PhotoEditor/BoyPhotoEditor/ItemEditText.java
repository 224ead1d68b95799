/*
 * EditText that hides the soft keyboard when the back key reaches it before the input method.
 * onKeyPreIme returns false, so the key still goes on to the input method and the window as usual.
 * Both the down and the up event trigger the hide. fontPrefix is joined once, at class load, from
 * ImageGridAdapter.label and FontAdapter.label.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ItemEditText extends EditText{

	public static String fontPrefix=ImageGridAdapter.label+FontAdapter.label;
	Context context;
	public ItemEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}



	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) 
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getWindowToken(),  0);
		}
		return false;
	}


}
