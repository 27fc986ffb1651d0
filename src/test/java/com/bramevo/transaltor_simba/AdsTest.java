/*
 * Checks both ad placements: the home banner and the first history row each hold an ad view that
 * ends up hidden, and with remove-ads set the banner is hidden and holds no ad view. Before each
 * test it waits for the purchase check started at app start to write REMOVE_ADS, so that answer
 * cannot overwrite a value a test sets; afterwards it clears the cached preference and database
 * singletons.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bramevo.transaltor_simba.ads.AdmobBanner;
import com.bramevo.transaltor_simba.ads.AdmobNativeAdMedia;
import com.bramevo.transaltor_simba.database.helper.AppDatabase;
import com.bramevo.transaltor_simba.ui.activities.HistoryActivity;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPreferences;

/** Ads through the stand-in: every load ends in no fill and the slots hide; none with REMOVE_ADS. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void startCheckDone() throws Exception {
        awaitStartCheck();
    }

    /** The purchase check App.onCreate starts answers on a worker thread: wait for it before setting REMOVE_ADS. */
    static void awaitStartCheck() throws InterruptedException {
        // Polls at most 250 times every 20 ms, about 5 s, and then gives up silently; the test
        // carries on either way.
        for (int i = 0; i < 250 && !AppPreferences.getPreferences().sharedPrefs.contains("REMOVE_ADS"); i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void reset() {
        // Both singletons are cleared so the next test does not start from this one's cached
        // instances.
        AppPreferences.preferences = null;
        AppDatabase.instance = null;
    }

    @Test
    public void slotsHideAfterNoFill() throws Exception {
        // setup() runs the activity through create, start and resume, so the banner has made its
        // request before the checks below.
        AdmobBanner banner = (AdmobBanner) Robolectric.buildActivity(HomeActivity.class).setup().get().flAd;
        // The ad view sits one level down: the banner's first child is a container whose first
        // child is the ad view.
        assertEquals(banner.getAdView(), ((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals(View.GONE, banner.getAdView().getVisibility());

        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The history list fills asynchronously; each round drains the main looper and sleeps 20
        // ms, up to 250 rounds, until row 0 has a view holder.
        for (int i = 0; i < 250 && h.rvHistory.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ViewGroup row = (ViewGroup) h.rvHistory.findViewHolderForAdapterPosition(0).itemView;
        AdmobNativeAdMedia nativeAd = (AdmobNativeAdMedia) row.getChildAt(0);
        // The native ad keeps exactly one child even after it has been hidden.
        assertEquals(1, nativeAd.getChildCount());
        assertEquals(View.GONE, nativeAd.getVisibility());
    }

    @Test
    public void noSlotWhenAdsRemoved() {
        // Set only after the start check in startCheckDone has finished, so it is still in place
        // when HomeActivity reads it.
        AppPreferences.setRemoveAds(true);
        AdmobBanner banner = (AdmobBanner) Robolectric.buildActivity(HomeActivity.class).setup().get().flAd;
        assertEquals(View.GONE, banner.getVisibility());
        // With ads removed no ad view is created at all, rather than one being built and hidden.
        assertNull(banner.getAdView());
    }
}
