/*
 * Displays the image decoded from the static imagePath and wires the delete and share buttons to
 * their listeners. It also requests a native ad through DeleteNativeAdListener and
 * DeleteAdListener.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows one creation from My creations, which can be deleted or shared from here.
 */
public class Activity_Share_Delete extends Activity
{
	/**
	 * Path of the creation shown, set by whoever opens this screen.
	 */
	public static String imagePath;

	AlertDialog.Builder deleteDialogBuilder;
	UnifiedNativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// imagePath is read once, below, so it must be set before this screen starts;
		// Activity_Share also reads it when AppConfig.shareSource is 1.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_delete);
		((ImageView) findViewById(R.id.deleteImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.btnDelete).setOnClickListener(new DeleteClickListener(this));
		findViewById(R.id.btnShareCreation).setOnClickListener(new OpenShareClickListener(this));
		new AdLoader.Builder(this, getString(R.string.ads_native))
				.forUnifiedNativeAd(new DeleteNativeAdListener(this))
				.withAdListener(new DeleteAdListener(this))
				.build()
				.loadAd(new AdRequest.Builder().build());
	}

	void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView)
	{
		adView.setNativeAd(nativeAd);
		// Video lifecycle events of the ad go to a DeleteVideoLifecycleListener bound to this
		// activity.
		nativeAd.getVideoController().setVideoLifecycleCallbacks(new DeleteVideoLifecycleListener(this));
	}
}
