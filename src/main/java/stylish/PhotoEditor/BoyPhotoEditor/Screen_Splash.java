/*
 * Stores the display's full pixel size and density in AppConfig statics, wires the start button
 * and requests a native ad; onSplashFinished destroys any ad held in nativeAd.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.dordetro.creation.saveitem.AppConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The launcher screen: records the screen size, shows a native ad and starts the home screen.
 */
public class Screen_Splash extends Activity
{
	UnifiedNativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		DisplayMetrics metrics = new DisplayMetrics();
		// getRealMetrics reports the whole display, system bars included; Activity_Album later
		// decodes photos to this width and height.
		getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		AppConfig.screenWidth = metrics.widthPixels;
		AppConfig.screenHeight = metrics.heightPixels;
		AppConfig.density = metrics.density;
		findViewById(R.id.btnStart).setOnClickListener(new SplashClickListener(this));
		new AdLoader.Builder(this, getString(R.string.ads_native))
				.forUnifiedNativeAd(new NativeAdLoadedListener(this))
				.withAdListener(new SplashAdListener(this))
				.build()
				.loadAd(new AdRequest.Builder().build());
	}

	void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView)
	{
		adView.setNativeAd(nativeAd);
		nativeAd.getVideoController().setVideoLifecycleCallbacks(new SplashVideoCallback(this));
	}

	/**
	 * With no ad held, this does nothing.
	 */
	void onSplashFinished()
	{
		if (nativeAd != null)
		{
			nativeAd.destroy();
			// Cleared after destroy so a second call does nothing.
			nativeAd = null;
		}
	}
}
