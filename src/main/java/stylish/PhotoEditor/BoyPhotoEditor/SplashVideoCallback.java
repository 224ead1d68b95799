/*
 * Video lifecycle callback for Screen_Splash; its one override, onVideoEnd, defers to the parent
 * and adds no behavior of its own.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import com.google.android.gms.ads.VideoController;

class SplashVideoCallback extends VideoController.VideoLifecycleCallbacks {
	final Screen_Splash splash;
	SplashVideoCallback(Screen_Splash splash)
	{
			this.splash=splash;
	}
		@Override
		public void onVideoEnd() {
			super.onVideoEnd();
		}
	}
