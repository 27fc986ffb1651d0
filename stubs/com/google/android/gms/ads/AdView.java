// Ads stand-in: a banner view. This stand-in has no ads to serve: every load ends in no fill,
// and the view hides itself, so the banner slot takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdsStandIn", "banner " + adUnitId + ": " + LoadAdError.noFill());
        setVisibility(GONE);
    }
}
