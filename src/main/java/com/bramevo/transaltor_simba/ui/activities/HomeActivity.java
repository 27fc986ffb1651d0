/*
 * Builds the app's home screen. It sets up a side drawer of seven items, a three-column grid of
 * ten feature tiles, and an ad frame that is hidden once ads are removed. initViews does all the
 * setup and hands drawer and tile clicks to listener objects that receive this activity. The
 * public helpers below cover the floating widget, review, rating, sharing and more apps. Shared
 * text in the launch intent is forwarded to TranslateActivity. The floating widget needs overlay
 * permission: a dialog asks for it, and onActivityResult retries when request code 1 comes back.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.service.TranslatorHeadService;
import com.bramevo.transaltor_simba.ui.adapter.HomeAdapter;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import app.model.TextSpan;
import app.prefs.AppPreferences;
import app.ui.adapter.HistorySpacingDecoration;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.HomeLayoutListener;
import app.ui.listeners.HomeMenuListener;
import app.ui.listeners.HomeMenuListener2;
import app.ui.listeners.OverlayPermissionListener;
import app.ui.listeners.ReviewRequestCallback;
import app.util.Analytics;
import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;
import util.ClipboardHelper;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.flAd)
    public FrameLayout flAd;

    @BindView(R.id.rvHome)
    public RecyclerView rvHome;

    public HomeAdapter adapter;
    public Drawer drawer;
    public HomeActivity homeActivity;
    public ReviewManager reviewManager;

    @Override
    public void initViews() {

        // Same object as this; the code below uses the field and this interchangeably.
        homeActivity = this;
        // The app tour opens by itself until it has been finished once (it then writes false).
        if (AppPreferences.getPreferences().sharedPrefs.getBoolean("FIRST_LAUNCH", true)) {
            startActivity(new Intent(this, AppIntroActivity.class));
        }

        PrimaryDrawerItem removeAdsItem = new PrimaryDrawerItem();
        // Identifiers 1 to 7 differ per item. Making each item non-selectable means a tap does not
        // leave it marked as selected.
        removeAdsItem.withIdentifier(1);
        removeAdsItem.withSelectable(false);
        removeAdsItem.withName(new StringHolder("Remove Ads"));
        removeAdsItem.withIcon(R.drawable.ic_remove_ads);


        PrimaryDrawerItem settingsItem = new PrimaryDrawerItem();
        settingsItem.withIdentifier(2);
        settingsItem.withName(new StringHolder("Settings"));
        settingsItem.withSelectable(false);
        settingsItem.withIcon(R.drawable.ic_setting);

        PrimaryDrawerItem shareItem = new PrimaryDrawerItem();
        shareItem.withIdentifier(3);
        shareItem.withSelectable(false);
        shareItem.withName(new StringHolder("Share"));
        shareItem.withIcon(R.drawable.ic_share_small);

        PrimaryDrawerItem rateItem = new PrimaryDrawerItem();
        rateItem.withIdentifier(4);
        rateItem.withSelectable(false);
        rateItem.withName(new StringHolder("Rate"));
        rateItem.withIcon(R.drawable.ic_rate);

        PrimaryDrawerItem moreAppsItem = new PrimaryDrawerItem();
        moreAppsItem.withIdentifier(5);
        moreAppsItem.withSelectable(false);
        moreAppsItem.withName(new StringHolder("More Apps"));
        moreAppsItem.withIcon(R.drawable.ic_more_apps);

        PrimaryDrawerItem privacyItem = new PrimaryDrawerItem();
        privacyItem.withIdentifier(6);
        privacyItem.withSelectable(false);
        privacyItem.withName(new StringHolder("Privacy policy"));
        privacyItem.withIcon(R.drawable.ic_privacy_policy);

        PrimaryDrawerItem appTourItem = new PrimaryDrawerItem();
        appTourItem.withIdentifier(7);
        appTourItem.withSelectable(false);
        appTourItem.withName(new StringHolder("App Tour"));
        appTourItem.withIcon(R.drawable.ic_app_tour);


        DrawerBuilder drawerBuilder = new DrawerBuilder();
        drawerBuilder.withActivity(homeActivity);
        // The list order is the display order. The two dividers set Remove Ads and App Tour apart
        // from the five items between them.
        drawerBuilder.addDrawerItems(removeAdsItem, new DividerDrawerItem(), settingsItem, shareItem, rateItem, moreAppsItem, privacyItem, new DividerDrawerItem(), appTourItem);
        drawerBuilder.withHeader(R.layout.nav_header);
        drawerBuilder.withMultiSelect(false);
        drawerBuilder.withOnDrawerItemClickListener(new HomeMenuListener(this));
        // onClick and onBackPressed read the field, so it must be set before either can run.
        drawer = drawerBuilder.build();

        // Text shared into the app is passed straight on to the translator screen
        String receivedText = getIntent().getStringExtra("TEXT");
        // Text shared from another app (SEND text/plain) arrives as EXTRA_TEXT.
        if (receivedText == null) receivedText = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        // Only shared text that is not blank opens the translator. The earlier translator screen
        // is asked to finish first, so the new one shows this text.
        if (StringUtils.isNotBlank(receivedText)) {
            App.instance.finishActivity("TranslateActivity");
            Intent intent = new Intent(homeActivity, TranslateActivity.class);
            intent.putExtra("TEXT", receivedText);
            homeActivity.startActivity(intent);
        }

        // This is checked only when initViews runs, so the ad frame hides on a later setup after
        // ads are removed, not immediately.
        if (AppPreferences.isRemoveAds()) {
            flAd.setVisibility(View.GONE);
        }

        adapter = new HomeAdapter();
        // Both numberOfColumns and paddingDps also go to HomeLayoutListener, so change them here
        // only. With the nine tiles below, three columns give three full rows.
        // The tenth tile (Online Translators) starts a fourth row, reached by scrolling.
        int numberOfColumns = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(homeActivity, numberOfColumns);
        int paddingDps = 28;
        rvHome.addItemDecoration(new HistorySpacingDecoration(paddingDps, numberOfColumns));
        rvHome.setLayoutManager(gridLayoutManager);
        rvHome.setAdapter(adapter);
        // Tile taps go to HomeMenuListener2, which is given this activity.
        adapter.listener = new HomeMenuListener2(this);
        ArrayList<TextSpan> spans = new ArrayList<>();
        // List order alone sets each tile's grid position. The second argument is a per-tile
        // number that does not follow that order; for example, Keyboard Settings is 10 but sits
        // fourth. The last argument is a hex color string.
        spans.add(new TextSpan("Text Translate", 1, R.drawable.ic_translate, "#01579B"));
        spans.add(new TextSpan("Photo Translator", 4, R.drawable.ic_image, "#039BE5"));
        spans.add(new TextSpan("Use Keyboard", 2, R.drawable.ic_keyboard, "#0277BD"));
        spans.add(new TextSpan("Keyboard Settings", 10, R.drawable.ic_keyboard, "#0277BD"));
        spans.add(new TextSpan("Floating Widget", 5, R.drawable.ic_floating, "#03A9F4"));
        spans.add(new TextSpan("History", 3, R.drawable.ic_history, "#0288D1"));
        spans.add(new TextSpan("App Tour", 7, R.drawable.ic_app_tour, "#2983f6"));
        spans.add(new TextSpan("Dictionary", 8, R.drawable.ic_dictionary, "#FF9800"));
        spans.add(new TextSpan("Rate Us", 9, R.drawable.ic_rate, "#2983f6"));
        spans.add(new TextSpan("Online Translators", 11, R.drawable.ic_translate, "#00838F"));
        adapter.setItems(spans);
        ViewTreeObserver viewTreeObserver = rvHome.getViewTreeObserver();
        // addOnGlobalLayoutListener throws IllegalStateException on an observer that is no longer
        // alive, hence the check. The listener gets the same tile list, column count and padding
        // used above.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new HomeLayoutListener(this, spans, numberOfColumns, paddingDps));
        }

        // requestReview dereferences this field, so it must not run before initViews has finished.
        reviewManager = ReviewManagerFactory.create(this);
    }


    @OnClick(value = {R.id.ivAd, R.id.ivMenu})
    public void onClick(View view) {
        // The binding routes only ivAd and ivMenu here; any other id falls through and does
        // nothing.
        int id = view.getId();
        if (id == R.id.ivAd) {
            RemoveAdsActivity.start(homeActivity);
        } else if (id == R.id.ivMenu) {
            drawer.openDrawer();
        }
    }

    public final void startFloatingWidget() {
        // Before API 23, overlay permission is granted at install, so the condition is simply
        // true. canDrawOverlays exists only from API 23, which is why the version test comes
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(homeActivity) : true) {

            // The service is started only when it is not already running, so a second tap does not
            // send it another start request.
            if (!ClipboardHelper.isServiceRunning(TranslatorHeadService.class)) {
                startService(new Intent(homeActivity, TranslatorHeadService.class));
            }
        } else {
            // Without the permission nothing starts. The Allow button's listener gets this
            // activity, and onActivityResult tries again when the user returns.
            new AlertDialog.Builder(homeActivity)
                    .setTitle("Alert")
                    .setMessage("Please allow overlay permission in order to user the floating widget feature")
                    .setPositiveButton("Allow", new OverlayPermissionListener(this))
                    .setNegativeButton("Cancel", DismissDialogListener.instance)
                    .show();
        }
    }

    /**
     * The "Rate Us" tile: the same in-app review request as the drawer's Rate item.
     */
    public void requestReview() {
        // The review flow completes asynchronously, and ReviewRequestCallback receives this
        // activity to act on the result.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestCallback(this));
    }

    /**
     * Opens the store page in the store app, or in the browser when no store app is installed.
     */
    public void rateApp() {
        try {
            // Only a store app handles the market scheme. With none installed, startActivity
            // throws ActivityNotFoundException and the https page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Drawer "Share": shares the app's name and store link.
     */
    public void shareApp() {
        // The shared text is the app name, a newline, then the store URL built from the package
        // name.
        Analytics.shareText(this, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
    }

    /**
     * Drawer "More Apps": opens the developer's page.
     */
    public void openMoreApps() {
        try {
            // If no app can open the link, a toast is shown instead of letting the exception
            // escape.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_link))));
        } catch (ActivityNotFoundException e) {
            Analytics.showToast(this, "Activity not found");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK test short-circuits before canDrawOverlays, which older devices lack. The
        // permission is checked again because the user may return from settings without granting
        // it.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(homeActivity)) {
            startFloatingWidget();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so Back leaves the screen only once the drawer is shut.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
