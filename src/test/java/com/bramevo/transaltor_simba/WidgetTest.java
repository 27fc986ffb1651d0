/*
 * Tests the floating translator: WidgetActivity shows the remaining free time and starts
 * TranslatorHeadService when overlays are allowed, and the service's overlay translates typed text
 * through StandInServer. WIDGET_TIME in preferences is the budget in milliseconds: 60000 shows as
 * 01:00, and each earn-time click adds 120000, six times at most. For free users the service
 * counts the budget down and stops itself at zero, while premium users get no timer. Before each
 * test the debounce flag is switched on and the server is started; after each test both are torn
 * down.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.service.TranslatorHeadService;
import com.bramevo.transaltor_simba.ui.activities.WidgetActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.prefs.AppPreferences;
import app.task.HistoryLoader;
import server.StandInServer;

/** The floating widget: start with overlay permission, translate in the panel, the free-time budget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Before
    public void start() throws Exception {
        // Turns ButterKnife's static click flag back on, so a click swallowed in an earlier test
        // cannot block this one.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        StandInServer.start(0);
    }

    @After
    public void stop() {
        StandInServer.stop();
        AppPreferences.preferences = null;
    }

    /**
     * Unlike KeyboardTest.tap, this does not idle the looper afterwards.
     */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void startTranslateCopyAndRunOutOfTime() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        WidgetActivity a = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        // The default budget of 60000 ms shows as minutes and seconds.
        assertEquals("01:00", a.tvWidgetTime.getText().toString());
        a.btnStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedService();
        assertEquals(TranslatorHeadService.class.getName(), started.getComponent().getClassName());
        // The budget is lowered to 3000 ms before the service is created, so its countdown ends
        // within the 4 s idled further down.
        AppPreferences.getPreferences().getEditor().putLong("WIDGET_TIME", 3000).commit();
        TranslatorHeadService s = Robolectric.buildService(TranslatorHeadService.class, started).create().get();
        assertTrue(s.overlay.isAttachedToWindow());
        assertEquals(View.VISIBLE, s.collapseView.getVisibility());
        // Tapping the collapsed head opens the expanded panel.
        tap(s.overlay.findViewById(R.id.root_container));
        assertEquals(View.VISIBLE, s.expandedContainer.getVisibility());
        s.inputText.setText("good morning");
        // Pressing Enter in the input field sends the text for translation.
        s.inputText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TranslateTest.await(() -> s.translatedText.getText().length() > 0);
        assertEquals("صباح الخير", s.translatedText.getText().toString());
        s.overlay.findViewById(R.id.ivCopy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("صباح الخير", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Free users spend WIDGET_TIME; at zero the widget closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertEquals(0, AppPreferences.getWidgetTime());
        // Stopping at zero also removes the overlay from the window.
        assertTrue(!s.overlay.isAttachedToWindow());
    }

    @Test
    public void serverErrorIsShownAndNotSaved() throws Exception {
        int saved = ((List<?>) HistoryLoader.INSTANCE.call()).size();
        // Appending /down sends requests to a path the server answers with Not Found; the panel
        // shows that text, but the history size stays the same.
        System.setProperty(StandInServer.BASE_PROPERTY, System.getProperty(StandInServer.BASE_PROPERTY) + "/down");
        TranslatorHeadService s = Robolectric.buildService(TranslatorHeadService.class).create().get();
        s.inputText.setText("good morning");
        s.inputText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TranslateTest.await(() -> s.translatedText.getText().length() > 0);
        assertEquals("Not Found", s.translatedText.getText().toString());
        assertEquals(saved, ((List<?>) HistoryLoader.INSTANCE.call()).size());
    }

    @Test
    public void premiumHasNoTimerAndNoPermissionAsks() throws Exception {
        // Waits for the start-up purchase check first, so it cannot reset the premium flag set on
        // the next line.
        AdsTest.awaitStartCheck();
        AppPreferences.setRemoveAds(true);
        TranslatorHeadService s = Robolectric.buildService(TranslatorHeadService.class).create().get();
        // For premium users the service creates no countdown timer.
        assertNull(s.countDownTimer);
        ShadowSettings.setCanDrawOverlays(false);
        WidgetActivity a = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        a.btnStart.performClick();
        // Without overlay permission, Start launches no service and asks in a dialog instead; its
        // positive button opens the overlay permission settings.
        assertNull(shadowOf(a).getNextStartedService());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void earnTimeNeedsNetworkAndStopsAfterSixADay() {
        WidgetActivity a = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        View earn = a.findViewById(R.id.llEarnTime);
        ConnectivityManager cm = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, earning adds no time and shows a message.
        shadowOf(cm).setActiveNetworkInfo(null);
        earn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, AppPreferences.getWidgetTime());
        assertEquals("No Internet Available", message());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Seven clicks, but only six add time; the seventh shows the full-budget message.
        for (int i = 0; i < 7; i++) {
            earn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 60000 + 6 × 120000 = 780000 ms, which shows as 13:00.
        assertEquals(60000 + 6 * 120000, AppPreferences.getWidgetTime());
        assertEquals(a.getString(R.string.floating_widget_time_full), message());
        assertEquals("13:00", a.tvWidgetTime.getText().toString());
    }

    static String message() {
        // Reads the message text of the most recent AlertDialog.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }
}
