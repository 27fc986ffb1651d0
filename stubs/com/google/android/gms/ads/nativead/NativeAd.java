// Ads stand-in: a native ad (its members are those of the short name e.c.b.b.a.d0.a). This
// stand-in never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd extends e.c.b.b.a.d0.a {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
