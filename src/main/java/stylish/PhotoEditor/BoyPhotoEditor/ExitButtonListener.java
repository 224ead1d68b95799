/*
 * Finishes the Activity_Exit it was given, closing the exit screen.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.view.View;

class ExitButtonListener implements View.OnClickListener
{
	final Activity_Exit exitActivity;
	ExitButtonListener(Activity_Exit exitActivity)
	{
		this.exitActivity=exitActivity;
	}
	@Override
	public void onClick(View v)
	{
		exitActivity.finish();
	}
}
