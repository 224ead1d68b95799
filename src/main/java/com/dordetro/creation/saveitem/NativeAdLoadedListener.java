/*
 * Places each newly loaded native ad into the save-image screen's placeholder frame. The ad is
 * stored in the activity and filled into a freshly inflated ad view by populateNativeAdView. That
 * view then replaces whatever the frame held.
 */
package com.dordetro.creation.saveitem;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import stylish.PhotoEditor.BoyPhotoEditor.R;

class NativeAdLoadedListener implements OnUnifiedNativeAdLoadedListener {
    final Activity_Save_Image activity;

    NativeAdLoadedListener(Activity_Save_Image activity) {
        this.activity = activity;
    }

    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroys the ad being replaced, so the activity keeps at most one live ad.
        if(this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout)this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
