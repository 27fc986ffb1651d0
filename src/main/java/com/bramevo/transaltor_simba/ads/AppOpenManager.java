/*
 * Keeps at most one loaded full-screen ad and shows it when the process lifecycle reaches
 * ON_START. Activity callbacks track the current activity, which both loadAd and the show call
 * need. onStart either shows the held ad or starts a new load. The load callback stores the ad
 * with its load time, which isAdAvailable uses to expire it after four hours.
 */
package com.bramevo.transaltor_simba.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.prefs.AppPreferences;

import e.c.b.b.a.f_2;
import e.c.b.b.a.v.a;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean showingAd = false;
    public a.a_2 loadCallback;
    public a appOpenAd = null;
    public Activity currentActivity;
    public long loadTime = 0;

    public AppOpenManager() {
    }

    /**
     * The early return keeps a still-valid ad from being replaced by a second load.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        // Only the success path is handled. The ad and its timestamp are stored together, so the
        // four-hour check measures from this moment.
        loadCallback = new a.a_2() {
            @Override
            public void onAdLoaded(a ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();
            }
        };

        f_2 request =  new f_2(new f_2.a());
        // 1 = portrait orientation
        a.b(
                currentActivity, "", request,
                1, loadCallback);
    }

    public boolean isAdAvailable() {
        // Available only while less than 4 hours have passed since the load time.
        boolean loadedWithinFourHours = (new Date().getTime() - loadTime <  (4 * DateUtils.HOUR_IN_MILLIS));
        return appOpenAd != null && loadedWithinFourHours;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // With ads removed, neither show nor load happens; only the final log line runs.
        if (AppPreferences.isRemoveAds()) {
        }
        else if (showingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.c(currentActivity);
        }
        Log.d("AppOpenManager", "onStart");
    }
}
