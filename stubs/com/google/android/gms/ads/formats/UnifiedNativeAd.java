// Stand-in for Google Mobile Ads, which can't be had here: only the members this app calls.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * A native ad. The stand-in's ads have no content.
 */
public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    /**
     * Nothing to release: a stand-in ad holds no content.
     */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
