/*
 * Sets up process-wide state when the application starts. It publishes itself through the static
 * instance field, creates the preferences store and the billing singletons, and schedules a
 * repeating job. It then runs a locked one-time initialization on the q2 settings object, installs
 * a request configuration on that same object, and resets an earning counter once a day has
 * passed. getAppColor and getCachedResources rely on instance having been set here, so they work
 * only after onCreate has run.
 */
package com.bramevo.transaltor_simba;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.res.Resources;
import android.os.Build;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.bramevo.transaltor_simba.service.InAppCheckService;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;
import com.google.gson.Gson;

import app.billing.BillingManager;
import app.billing.InstanceHolder;
import app.prefs.AppPreferences;
import app.prefs.PrefsStore;

import e.c.b.b.a.a0.a.m2;
import e.c.b.b.a.a0.a.n2;
import e.c.b.b.a.a0.a.p2;
import e.c.b.b.a.a0.a.q2;
import e.c.b.b.a.a0.a.u;
import e.c.b.b.f.k_2;
import e.c.b.b.j.a.hw;
import e.c.b.b.j.a.kf0;
import e.c.b.b.j.a.vf0;
import e.c.b.b.j.a.x50;
import e.c.b.b.j.a.xu;

import java.util.ArrayList;
import java.util.Objects;

public class App extends Application {
    public static Gson gson;
    public static App instance;
    public Resources resources;

    /**
     * Resolves the color through the static instance, so calling it before onCreate has assigned
     * instance passes a null context.
     */
    public static int getAppColor(int colorId) {
        return ContextCompat.getColor(instance, colorId);
    }

    /**
     * Created empty in onCreate; finishActivity only reads it, and the field is null until
     * onCreate runs.
     */
    public ArrayList<BaseActivity> activities;

    /**
     * Compares against getSimpleName, so the argument must be the bare class name without a
     * package. The break means only the first matching activity is finished, and no match does
     * nothing.
     */
    public void finishActivity(String activityName) {
        for (BaseActivity act:activities) {
            if (act.getClass().getSimpleName().equals(activityName)) {
                act.finish();
                break;
            }
        }
    }
    @Override
    @SuppressLint("MissingPermission")
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.activities  = new ArrayList<>();
        // Guards against a second initialization: if preferences were already assigned in this
        // process, startup fails instead of replacing the store.
        if (AppPreferences.preferences != null) {
            throw new RuntimeException("AppPreferences has already been instantiated");
        }
        AppPreferences.preferences = new PrefsStore(this);

        // The billing manager is created only if absent, but the connection is started on every
        // onCreate regardless.
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
        }
        BillingManager.instance.startBillingConnection();
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        Objects.requireNonNull(InstanceHolder.instance);
        // Runs the in-app purchase check every hour
        if (Build.VERSION.SDK_INT >= 23) {
            ComponentName serviceName = new ComponentName(App.instance, InAppCheckService.class);
            JobInfo.Builder jobBuilder = new JobInfo.Builder(12, serviceName);
            jobBuilder.setPeriodic(3600000L);
            App.instance.getSystemService(JobScheduler.class).schedule(jobBuilder.build());
        }

        // Mobile Ads SDK initialization
        App appContext = App.instance;
        q2 adsSettings = q2.a();
        // Labeled block: a break from either flag check skips the whole initialization, so it runs
        // only while both c and d are false.
        initMobileAds:
        {
            // c is set under the a_4 lock before the work begins, so a concurrent second caller
            // sees it and leaves.
            synchronized (adsSettings.a_4) {
                if (adsSettings.c) {
                    break initMobileAds;
                }
                if (adsSettings.d) {
                    break initMobileAds;
                }
                adsSettings.c = true;
            }
            if (appContext == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (adsSettings.e_4) {
                try {
                    adsSettings.d(appContext);
                    adsSettings.f.g3(new p2(adsSettings));
                    adsSettings.f.v1(new x50());
                    Objects.requireNonNull(adsSettings.g);
                    Objects.requireNonNull(adsSettings.g);
                } catch (RemoteException exception) {
                    vf0.h("MobileAdsSettingManager initialization failed", exception);
                }
                xu.c(appContext);
                // Both branches need the same u.d.c.a(xu.Y7) value. The first branch runs m2 on
                // kf0.a, the second runs n2 on kf0.b, and otherwise c runs synchronously here.
                if ((Boolean) hw.a.e() && (Boolean) u.d.c.a(xu.Y7)) {
                    vf0.b("Initializing on bg thread");
                    kf0.a.execute(new m2(adsSettings, appContext, null));
                } else if ((Boolean) hw.b.e() && (Boolean) u.d.c.a(xu.Y7)) {
                    kf0.b.execute(new n2(adsSettings, appContext, null));
                } else {
                    vf0.b("Initializing on calling thread");
                    adsSettings.c(appContext);
                }
            }
        }

        // The three hex identifiers are copied into a fresh list that becomes the last argument of
        // the configuration object.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("4ECC9EE7A3CCDD30B9DE4DF29E6623B5");
        testDeviceIds.add("EEFCDC6A6FE5EB5EEEA21607D8C3CE43");
        testDeviceIds.add("B44A3A030473A2BF7AF11967E8432802");
        ArrayList<String> configuredDeviceIds = new ArrayList<>();
        configuredDeviceIds.clear();
        configuredDeviceIds.addAll(testDeviceIds);
        e.c.b.b.a.q configuration = new e.c.b.b.a.q(-1, -1, null, configuredDeviceIds);
        q2 requestSettings = q2.a();
        Objects.requireNonNull(requestSettings);
        k_2.e(true, "Null passed to setRequestConfiguration.");
        // Holding e_4, the same lock used by the initialization block, keeps the swap of g from
        // interleaving with that work.
        synchronized (requestSettings.e_4) {
            e.c.b.b.a.q previousConfiguration = requestSettings.g;
            requestSettings.g = configuration;
            if (requestSettings.f != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }


        // A missing key reads as 0, so the elapsed time is huge and the counter is reset. For
        // example, a last earning 25 hours ago gives 90,000,000 ms, which is at least 86,400,000,
        // so EARNING_TIMES goes to 0; 23 hours ago keeps it.
        long lastEarnedTime = AppPreferences.getPreferences().sharedPrefs.getLong("LAST_EARNED_TIME", 0L);
        if(System.currentTimeMillis() - lastEarnedTime >= 24 * 60 * 60 *1000L) {
            AppPreferences.setInt("EARNING_TIMES", 0);
        }
    }

    /**
     * Caches the first getResources result and returns that same object afterwards; the null check
     * is not synchronized.
     */
    public Resources getCachedResources() {
        if(resources == null)
            resources = getResources();
        return resources;
    }
}
