/*
 * Moves from the splash to the main screen: it starts Activity_Slash with clear-task and clear-top
 * flags, finishes Screen_Splash, then calls its onSplashFinished. finish() only schedules the
 * close, so the splash object is still usable for that last call.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.Intent;
import android.view.View;

class SplashClickListener implements View.OnClickListener
    {
final Screen_Splash splash;
SplashClickListener(Screen_Splash splash)
{
	this.splash=splash;
}
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(splash, Activity_Slash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            splash.startActivity(intent);
            splash.finish();
            splash.onSplashFinished();
        }
    }
