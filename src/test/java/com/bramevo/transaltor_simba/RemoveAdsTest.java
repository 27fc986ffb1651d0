/*
 * Tests buying remove-ads and checking it against StandInStore, whose products and purchases are
 * JSON strings built by MONTHLY and purchase. Before each test it waits for the start-up purchase
 * check to write REMOVE_ADS as false, then routes RxJava's io scheduler onto the calling thread so
 * later checks finish before the assertions. A purchase with state 1 unlocks, while state 2 or no
 * purchase leaves ads on. The hourly job also acknowledges a purchase that was not yet
 * acknowledged.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.StandInStore;
import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.service.InAppCheckService;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPreferences;

/** Remove ads: the offer, buying through the billing stand-in, the check at start and the hourly job. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    /**
     * Product details as the store returns them; the price string is what tvPrice later shows.
     */
    static final String MONTHLY = "{\"productId\":\"monthly\",\"type\":\"subs\",\"price\":\"$1.99\",\"description\":\"No ads\"}";

    /**
     * For example, purchase(1, false) gives
     * {"productIds":["monthly"],"purchaseToken":"t1","purchaseState":1,"acknowledged":false}.
     */
    static String purchase(int state, boolean acknowledged) {
        return "{\"productIds\":[\"monthly\"],\"purchaseToken\":\"t1\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}";
    }

    /** Waits for the purchase check App.onCreate started on a background thread: it finds none. */
    @Before
    public void startCheckLeavesAdsOn() throws Exception {
        // Polls up to 250 times, 20 ms apart (about 5 s), until the start-up check has written the
        // key.
        for (int i = 0; i < 250 && !AppPreferences.getPreferences().sharedPrefs.contains("REMOVE_ADS"); i++) {
            Thread.sleep(20);
        }
        assertTrue(AppPreferences.getPreferences().sharedPrefs.contains("REMOVE_ADS"));
        assertFalse(AppPreferences.isRemoveAds());
        // With the trampoline scheduler, io work runs at once on the caller, so onStartJob and the
        // buy flow finish synchronously.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        // StandInStore is static, so products and purchases would otherwise leak into the next
        // test.
        StandInStore.clear();
        AppPreferences.preferences = null;
    }

    static void buy(RemoveAdsActivity a) {
        a.findViewById(R.id.btnBuy).performClick();
        // Clicking buy starts ProxyBillingActivity, and creating it from the started intent
        // completes the billing flow with whatever the store holds at that moment.
        Robolectric.buildActivity(ProxyBillingActivity.class, shadowOf(a).getNextStartedActivity()).create();
    }

    @Test
    public void offerIsBoughtOnlyWithAPurchase() throws Exception {
        RemoveAdsActivity none = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        // With no product in the store, the offer card and the loader both stay hidden.
        assertEquals(View.GONE, none.cvMonthly.getVisibility());
        assertEquals(View.GONE, none.pbLoader.getVisibility());

        StandInStore.addProduct(MONTHLY);
        RemoveAdsActivity a = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.cvMonthly.getVisibility());
        assertEquals("$1.99", a.tvPrice.getText().toString());
        buy(a);
        // Buying while no purchase is on record leaves ads on and the premium label hidden.
        assertFalse(AppPreferences.isRemoveAds());
        assertEquals(View.GONE, a.tvPremium.getVisibility());

        StandInStore.addPurchase("subs", purchase(1, false));
        buy(a);
        assertTrue(AppPreferences.isRemoveAds());
        assertEquals(View.VISIBLE, a.tvPremium.getVisibility());
        assertEquals(View.GONE, a.cvMonthly.getVisibility());
    }

    @Test
    public void hourlyCheckFollowsThePurchases() throws Exception {
        InAppCheckService job = Robolectric.setupService(InAppCheckService.class);
        StandInStore.addPurchase("subs", purchase(1, false));
        // The job is driven directly with null parameters, once for each store state.
        job.onStartJob(null);
        assertTrue(AppPreferences.isRemoveAds());
        // Checking an unacknowledged purchase also acknowledges it in the store.
        assertTrue(StandInStore.purchases("subs").get(0).isAcknowledged());

        StandInStore.clear();
        job.onStartJob(null);
        // Once the purchase is gone, the next check turns ads back on.
        assertFalse(AppPreferences.isRemoveAds());

        StandInStore.addPurchase("subs", purchase(1, true));
        job.onStartJob(null);
        assertTrue(AppPreferences.isRemoveAds());

        StandInStore.clear();
        StandInStore.addPurchase("subs", purchase(2, false));
        job.onStartJob(null);
        // A purchase with state 2 does not unlock, even though one is on record.
        assertFalse(AppPreferences.isRemoveAds());
    }
}
