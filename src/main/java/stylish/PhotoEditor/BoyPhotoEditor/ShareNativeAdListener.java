/*
 * Shows a loaded native ad on the share screen. It destroys any ad held in the activity's nativeAd
 * field, stores the new one there, and fills a freshly inflated view via
 * populateUnifiedNativeAdView. That view is then swapped into the placeholder frame, and clearing
 * the frame first keeps one ad view across repeated loads.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class ShareNativeAdListener implements
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    final Activity_Share shareActivity;

    ShareNativeAdListener(Activity_Share shareActivity)
    {
        this.shareActivity = shareActivity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        // Release the previously shown ad before replacing it
        if (shareActivity.nativeAd != null)
        {
            shareActivity.nativeAd.destroy();
        }
        shareActivity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) shareActivity.findViewById(R.id.fl_adplaceholder);
        // This screen inflates its own ad layout, separate from the one the delete screen uses.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) shareActivity.getLayoutInflater().inflate(R.layout.ad_unified_325, null);
        shareActivity.populateUnifiedNativeAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
