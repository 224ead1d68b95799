/*
 * Video lifecycle callback for the save-image screen; its single override passes the video-end
 * event straight to the base class.
 */
package com.dordetro.creation.saveitem;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class SaveVideoLifecycleCallback extends VideoLifecycleCallbacks {
    final Activity_Save_Image activity;

    SaveVideoLifecycleCallback(Activity_Save_Image activity) {
        super();
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
