// Stand-in for Google Mobile Ads, which can't be had here: only the members this app calls.
package com.google.android.gms.ads;

/**
 * Controls an ad's video. The stand-in's ads have no video, so the callbacks are only kept.
 */
public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
