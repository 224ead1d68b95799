// Stand-in for Google Mobile Ads, which can't be had here: only the members this app calls.
package com.google.android.gms.ads;

/**
 * A request for an ad. No ad server reads it here, so its options are not kept.
 */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        /**
         * Options are dropped, unlike the real builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
