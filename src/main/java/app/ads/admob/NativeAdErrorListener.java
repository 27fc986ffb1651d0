/*
 * Ad listener that runs when a native ad fails to load: it stops the placeholder shimmer if
 * adMedia has one, then hides the whole adMedia view. No other callback is overridden, so
 * successful loads leave the view unchanged.
 */
package app.ads.admob;

import android.view.View;

import com.bramevo.transaltor_simba.ads.AdmobNativeAdMedia;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the native ad slot, placeholder included, when no ad could be loaded.
 */
public final class NativeAdErrorListener extends AdListener {
    public final AdmobNativeAdMedia adMedia;

    public NativeAdErrorListener(AdmobNativeAdMedia adMedia) {
        this.adMedia = adMedia;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        ShimmerFrameLayout shimmerFrameLayout = adMedia.shimmerLayout;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }
        adMedia.setVisibility(View.GONE);
    }
}
