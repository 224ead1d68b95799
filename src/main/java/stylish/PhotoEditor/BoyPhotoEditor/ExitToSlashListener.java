/*
 * Leaves the exit screen for the main screen: it starts Activity_Slash with clear-task and
 * clear-top flags, then finishes the held Activity_Exit so that screen does not stay in the back
 * stack.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToSlashListener implements View.OnClickListener
{
	final Activity_Exit exit;
	ExitToSlashListener(Activity_Exit exit)
	{
		this.exit=exit;
	}

	@SuppressLint("InlinedApi") 
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(exit, Activity_Slash.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		exit.startActivity(intent);
		exit.finish();
		
		
	}

}
