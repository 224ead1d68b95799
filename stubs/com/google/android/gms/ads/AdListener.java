// Stand-in for Google Mobile Ads, which can't be had here: only the members this app calls.
package com.google.android.gms.ads;

/**
 * Hears how an ad load ends; the stand-in reports only failures.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
