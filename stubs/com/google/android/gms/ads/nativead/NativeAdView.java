// Ads stand-in: the root of a native ad layout; it keeps the asset views and the ad it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, priceView, storeView, callToActionView, iconView,
            starRatingView, advertiserView;
    public AdChoicesView adChoicesView;
    public MediaView mediaView;
    public e.c.b.b.a.d0.a nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setAdChoicesView(AdChoicesView view) {
        adChoicesView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /**
     * Only stores the ad; Mobile Ads also binds the registered asset views for clicks and
     * impressions.
     */
    public void setNativeAd(e.c.b.b.a.d0.a ad) {
        nativeAd = ad;
    }
}
