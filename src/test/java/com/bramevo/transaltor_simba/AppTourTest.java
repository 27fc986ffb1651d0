/*
 * Drives the onboarding screen through both of its exits, next through all five pages and skip,
 * and checks through assertEndsAtHome that each one sets FIRST_LAUNCH to false, starts the home
 * screen and finishes. On the last page the remove-ads button is also tapped; it has to open the
 * subscription screen without ending the tour.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPreferences;

/** The app tour: next through the slides (remove-ads on the last), or skip; both end at home with FIRST_LAUNCH false. */
@RunWith(RobolectricTestRunner.class)
public class AppTourTest {
    @After
    public void reset() {
        AppPreferences.preferences = null;
    }

    static void assertEndsAtHome(AppIntroActivity a) {
        // getBoolean defaults to true here, so a missing key fails just like a stored true.
        assertFalse(AppPreferences.getPreferences().sharedPrefs.getBoolean("FIRST_LAUNCH", true));
        // getNextStartedActivity takes the oldest unread intent off the queue, which is why the
        // walk test must read the remove-ads intent before this check.
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void nextWalksTheSlidesThenOpensHome() {
        AppIntroActivity a = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        // Five pages, so four next taps move from page 0 to page 4.
        assertEquals(5, a.myPagerAdapter.getCount());
        for (int i = 1; i < 5; i++) {
            a.ivNext.performClick();
            assertEquals(i, a.viewPager.getCurrentItem());
        }
        // Reaching the last page alone does not end the tour; the flag is still true or unset.
        assertTrue(AppPreferences.getPreferences().sharedPrefs.getBoolean("FIRST_LAUNCH", true));
        a.findViewById(R.id.btnRemoveAds).performClick();
        Intent removeAds = shadowOf(a).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), removeAds.getComponent().getClassName());
        // Next on the last page, index 4, ends the tour instead of paging.
        a.ivNext.performClick();
        assertEndsAtHome(a);
    }

    @Test
    public void skipOpensHome() {
        AppIntroActivity a = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        a.tvSkip.performClick();
        assertEndsAtHome(a);
    }
}
