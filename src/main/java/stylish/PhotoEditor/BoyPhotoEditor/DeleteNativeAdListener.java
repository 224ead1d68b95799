/*
 * Shows a loaded native ad in the delete screen's placeholder frame. The ad is kept in the
 * activity's nativeAd field so the next load can destroy it. Each load replaces both the previous
 * ad object and its view.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class DeleteNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    final Activity_Share_Delete deleteActivity;

    DeleteNativeAdListener(Activity_Share_Delete deleteActivity)
    {
        this.deleteActivity = deleteActivity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        // Release the previously shown ad before replacing it
        if (deleteActivity.nativeAd != null)
        {
            deleteActivity.nativeAd.destroy();
        }
        deleteActivity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) deleteActivity.findViewById(R.id.fl_adplaceholder);
        // The ad view is inflated without a parent and attached to the frame only after
        // populateUnifiedNativeAdView has filled it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) deleteActivity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        deleteActivity.populateUnifiedNativeAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps a single ad view in it across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
