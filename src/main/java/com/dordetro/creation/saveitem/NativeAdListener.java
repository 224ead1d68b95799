/*
 * Reports a failed native ad load on the save-image screen with a short toast; other ad events
 * keep AdListener's default handling.
 */
package com.dordetro.creation.saveitem;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final Activity_Save_Image activity;

    NativeAdListener(Activity_Save_Image activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        // Shows the numeric error code.
        Toast.makeText(this.activity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
