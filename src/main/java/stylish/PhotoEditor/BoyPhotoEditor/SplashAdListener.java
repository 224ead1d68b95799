/*
 * Ad listener for Screen_Splash that reacts only to load failures, showing a short toast with the
 * SDK's integer error code; other ad events keep AdListener's defaults.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener
{
	final Screen_Splash splash;
	SplashAdListener(Screen_Splash splash)
	{
		this.splash=splash;
	}
		@Override
		public void onAdFailedToLoad(int errorCode) {
			Toast.makeText(splash,
					"Failed to load native ad: " + errorCode,
					Toast.LENGTH_SHORT).show();
		}
	}
