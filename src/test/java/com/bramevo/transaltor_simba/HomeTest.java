/*
 * Exercises the home screen and what it reaches: the first-launch tour, each of the ten tiles, the
 * drawer items and back handling, the premium widget's overlay-permission flow, language choice
 * carried from settings to the translate screen, the about screen and opening an online translator
 * in the web screen. Helpers share the work: home builds the screen with or without the tour done,
 * next reduces the latest started intent to a short label, await and settle advance the main
 * looper, and rateNow and positive answer dialogs. reset clears the preference and database
 * singletons after each test.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.database.helper.AppDatabase;
import com.bramevo.transaltor_simba.ui.activities.AboutActivity;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.activities.OnlineTranslatorsActivity;
import com.bramevo.transaltor_simba.ui.activities.SettingsActivity;
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;
import com.bramevo.transaltor_simba.ui.activities.WebTranslateActivity;
import com.bramevo.transaltor_simba.ui.adapter.HomeAdapter;
import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.model.TranslatorInfo;
import app.prefs.AppPreferences;

/** Start, home tiles, drawer, settings and online translators. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Web store address expected in the share text and in the browser fallback.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.bramevo.transaltor";

    @After
    public void reset() {
        AppPreferences.preferences = null;
        AppDatabase.instance = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each moving looper time on by 100 ms and sleeping 10 ms for worker
        // threads; on timeout it returns quietly and the following assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static HomeActivity home(boolean tourDone) {
        // home(false) writes nothing, leaving whatever is stored, which is why the second
        // home(false) in firstLaunchOpensTourOnce skips the tour.
        if (tourDone) AppPreferences.getPreferences().getEditor().putBoolean("FIRST_LAUNCH", false).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** What the last started activity shows: its class, or its action with data (or shared text). */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) return null;
        // A chooser is unwrapped to its inner intent so share actions compare like direct ones.
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        // Explicit intents are reduced to the simple class name, so a.b.HomeActivity becomes
        // HomeActivity.
        if (i.getComponent() != null) return i.getComponent().getClassName().replaceAll(".*\\.", "");
        // Implicit intents become the action plus the data, or plus EXTRA_TEXT when there is no
        // data, as with a share.
        return i.getAction() + " " + (i.getData() != null ? i.getData() : i.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The review service is absent here, so the code's own rate dialog shows: tap "Rate Now". */
    static void rateNow() throws InterruptedException {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        positive();
        // Reset so the next wait for a dialog does not find this one again.
        ShadowAlertDialog.reset();
    }

    /** Taps the positive button of the latest dialog; the dialog hands the click on through the looper. */
    static void positive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide animation: it advances only while the window is drawn. */
    static void settle(HomeActivity a, boolean open) {
        View d = a.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the window must already be laid out with a
        // non-zero size.
        Canvas c = new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888));
        // Up to 200 steps of 20 ms, about 4 s of animation time, stopping once the drawer is in
        // the wanted state.
        for (int i = 0; i < 200 && a.drawer.isDrawerOpen() != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            d.draw(c);
        }
    }

    static void clickTile(HomeActivity a, int position) {
        // Scrolling first matters: a tile off screen has no view holder and the lookup below would
        // return null.
        a.rvHome.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeAdapter.ViewHolder) a.rvHome.findViewHolderForAdapterPosition(position)).llMain.performClick();
    }

    @Test
    public void firstLaunchOpensTourOnce() {
        assertNotNull(App.instance);
        assertEquals("AppIntroActivity", next(home(false)));
        // Finishing the tour opens home and writes FIRST_LAUNCH=false; the next start goes straight home.
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        // Ends the tour directly, without walking the slides.
        intro.finishOnboarding();
        assertEquals("HomeActivity", next(intro));
        HomeActivity a = home(false);
        // Null means nothing was started, so the tour is not shown again.
        assertNull(next(a));
        // Ten tiles, matching the ten labels in tilesOpenTheirScreens.
        assertEquals(10, a.adapter.getItemCount());
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        HomeActivity a = home(true);
        // Index 8 is the rate tile, which first shows the rate dialog and then opens the store
        // link; every other tile starts an activity by class.
        String[] expected = {"TranslateActivity", "ImageCropActivity", "KeyboardActivity", "KeyboardSettingsActivity",
                "WidgetActivity", "HistoryActivity", "AppIntroActivity", "DictionaryActivity",
                "android.intent.action.VIEW market://details?id=com.bramevo.transaltor", "OnlineTranslatorsActivity"};
        for (int i = 0; i < expected.length; i++) {
            clickTile(a, i);
            if (i == 8) rateNow();
            // The tile text is the failure message, so a mismatch names the tile.
            assertEquals(a.adapter.items.get(i).text, expected[i], next(a));
        }
    }

    @Test
    public void rateNowOpensWebStoreWithoutStoreApp() throws Exception {
        HomeActivity a = home(true);
        // Only the web store URL gets a handler; with checkActivities on, an intent nothing
        // resolves cannot start, so the store-app link fails and the web address is opened
        // instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        shadowOf(a.getApplication()).checkActivities(true);
        clickTile(a, 8);
        rateNow();
        assertEquals("android.intent.action.VIEW " + STORE, next(a));
    }

    @Test
    public void drawerItemsAndBack() throws Exception {
        HomeActivity a = home(true);
        a.findViewById(R.id.ivMenu).performClick();
        settle(a, true);
        assertTrue(a.drawer.isDrawerOpen());
        // Back with the drawer open closes it instead of finishing the screen.
        a.onBackPressed();
        settle(a, false);
        assertFalse(a.drawer.isDrawerOpen());
        assertFalse(a.isFinishing());
        String[] expected = {"RemoveAdsActivity", "SettingsActivity",
                "android.intent.action.SEND " + a.getString(R.string.app_name) + "\n" + STORE,
                "android.intent.action.VIEW market://details?id=com.bramevo.transaltor",
                "android.intent.action.VIEW " + a.getString(R.string.more_apps_link),
                "android.intent.action.VIEW " + a.getString(R.string.privacy_policy_link), "AppIntroActivity"};
        int n = 0;
        for (IDrawerItem item : a.drawer.getDrawerItems()) {
            if (!(item instanceof PrimaryDrawerItem)) continue;
            // The listener is called directly with a null view and position 0, so the item alone
            // decides the action.
            a.drawer.getOnDrawerItemClickListener().onItemClick(null, 0, item);
            String name = ((PrimaryDrawerItem) item).getName().getText().toString();
            // The Rate item goes through the rate dialog first, as tile 8 does.
            if (name.equals("Rate")) rateNow();
            assertEquals(name, expected[n++], next(a));
        }
        // Seven primary items, one per expected label.
        assertEquals(7, n);
    }

    @Test
    public void premiumWidgetAsksOverlayThenStartsService() throws Exception {
        // Waits for the start-up purchase check so it cannot overwrite the remove-ads value set
        // next.
        AdsTest.awaitStartCheck();
        AppPreferences.setRemoveAds(true);
        HomeActivity a = home(true);
        // Tile 4 is the widget tile.
        clickTile(a, 4);
        positive(); // "Launch"
        positive(); // "Allow"
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", ask.getAction());
        // No service starts while the overlay permission is missing.
        assertNull(shadowOf(a.getApplication()).getNextStartedService());
        // Permission is granted, then the settings result is fed back; only that result starts the
        // service.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals("com.bramevo.transaltor_simba.service.TranslatorHeadService",
                shadowOf(a.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    static void pick(SettingsActivity s, int row, String language) throws InterruptedException {
        s.findViewById(row).performClick();
        // The language picker is a dialog whose search field filters the list.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etSearch)).setText(language);
        RecyclerView rv = d.findViewById(R.id.rvLanguages);
        // A full language name narrows the list to one row, and the wait also needs that row laid
        // out before it is clicked.
        await(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void settingsLanguagesReachTranslateScreen() throws Exception {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // English is the source language before any choice is made.
        assertEquals("English", s.tvFromLang.getText().toString());
        pick(s, R.id.llFromLang, "French");
        pick(s, R.id.llToLang, "German");
        assertEquals("French", s.tvFromLang.getText().toString());
        assertEquals("German", s.tvToLang.getText().toString());
        // A new translate screen shows the saved choices, so they outlive the settings screen.
        TranslateActivity t = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        assertEquals("French", t.tvFromLang.getText().toString());
        assertEquals("German", t.tvToLang.getText().toString());
    }

    @Test
    public void aboutScreenIsNotTheTranslator() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about layout has no etFrom view, which tells it apart from the translate layout.
        assertNull(a.findViewById(R.id.etFrom));
    }

    @Test
    public void onlineTranslatorOpensInWebScreen() throws Exception {
        OnlineTranslatorsActivity a = Robolectric.buildActivity(OnlineTranslatorsActivity.class).setup().get();
        // At least two items are needed because row 1 is clicked below.
        await(() -> a.adapter.getItemCount() > 1);
        RecyclerView rv = a.findViewById(R.id.rvTranslators);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        TranslatorInfo chosen = a.adapter.items.get(1);
        // The URL itself is the failure message.
        assertTrue(chosen.url, chosen.url.startsWith("https://"));
        Intent i = shadowOf(a).getNextStartedActivity();
        // The captured intent is replayed into a new WebTranslateActivity, which must load that
        // URL and show the translator's name as its title.
        WebTranslateActivity w = Robolectric.buildActivity(WebTranslateActivity.class, i).setup().get();
        assertEquals(chosen.url, shadowOf(w.webView).getLastLoadedUrl());
        assertEquals(chosen.name, w.tvTitle.getText().toString());
    }
}
