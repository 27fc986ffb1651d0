// Ads stand-in: loads native ads. This stand-in has no ads to serve: every load ends in the no-fill
// failure handed to the ad listener, and the loader is never left loading.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader extends e.c.b.b.a.e_2 {
    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        super(() -> false);
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError error = LoadAdError.noFill();
        Log.i("AdsStandIn", "native " + adUnitId + ": " + error);
        if (adListener != null) {
            // Runs before loadAd returns; Mobile Ads reports later.
            adListener.onAdFailedToLoad(error);
        }
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Options ignored here, unlike Mobile Ads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
