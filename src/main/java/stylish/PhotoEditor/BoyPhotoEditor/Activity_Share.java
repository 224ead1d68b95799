package stylish.PhotoEditor.BoyPhotoEditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.dordetro.creation.saveitem.AppConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the image just saved, or the creation opened from My creations, with its share buttons.
 */
public class Activity_Share extends Activity
{
	UnifiedNativeAd nativeAd;

	/**
	 * Stand-in: the promo pages' real base stays hidden in the given key and is not decoded here.
	 * The base comes from the one setting AppConfig.promoBaseUrl, which points at this machine.
	 */
	public static String resolveBaseUrl(String key)
	{
		return AppConfig.promoBaseUrl;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		// A shareSource of 1 shows the creation opened from My creations. Any other value rebuilds
		// the path of the file just saved from the app name and savedFileName.
		String path = AppConfig.shareSource == 1 ? Activity_Share_Delete.imagePath
				: Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/saved/" + AppConfig.savedFileName + ".png";
		((ImageView) findViewById(R.id.shareImage)).setImageBitmap(BitmapFactory.decodeFile(path));
		findViewById(R.id.btnShare).setOnClickListener(new ShareListener(this));
		findViewById(R.id.btnWhatsApp).setOnClickListener(new WhatsAppShareListener(this));
		findViewById(R.id.btnMoreApps).setOnClickListener(new PlayStoreListener(this));
		// The ad loads in the background. The two listeners get the loaded ad or the failure, so
		// this screen works without an ad.
		new AdLoader.Builder(this, getString(R.string.ads_native))
				.forUnifiedNativeAd(new ShareNativeAdListener(this))
				.withAdListener(new ShareAdListener(this))
				.build()
				.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Binds a loaded ad to its view and hooks up its video callbacks.
	 */
	void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView)
	{
		adView.setNativeAd(nativeAd);
		// Video ads report their playback through this callback.
		nativeAd.getVideoController().setVideoLifecycleCallbacks(new ShareVideoCallback(this));
	}
}
