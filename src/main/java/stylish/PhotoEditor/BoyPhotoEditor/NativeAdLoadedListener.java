/*
 * Receives a loaded native ad for Screen_Splash and shows it. The ad the splash held before is
 * destroyed, and the new one is stored in splash.nativeAd. A fresh ad view is then inflated,
 * filled through populateNativeAdView and placed in the fl_adplaceholder frame.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final Screen_Splash splash;
	NativeAdLoadedListener(Screen_Splash splash)
	{
			this.splash=splash;
	}

		@SuppressLint("InflateParams")
		@Override
		public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

			if (splash.nativeAd != null) {
				splash.nativeAd.destroy();
			}
			splash.nativeAd = unifiedNativeAd;
			FrameLayout frameLayout = (FrameLayout) splash.findViewById(R.id.fl_adplaceholder);
			UnifiedNativeAdView adView = (UnifiedNativeAdView) splash.getLayoutInflater()
					.inflate(R.layout.ad_unified_325, null);
			splash.populateNativeAdView(unifiedNativeAd, adView);
			// Clearing the frame first means repeated loads leave one ad view in it, not a growing
			// stack.
			frameLayout.removeAllViews();
			frameLayout.addView(adView);

		}
	}
