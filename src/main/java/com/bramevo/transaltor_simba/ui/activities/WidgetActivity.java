/*
 * Controls the floating translator widget. The start button toggles TranslatorHeadService, and the
 * earn button adds time to a widget-time value kept in preferences. On Android M and later,
 * starting or stopping first needs overlay permission; without it a dialog is shown.
 * requestOverlayPermission opens the system settings with request code 1, and onActivityResult
 * retries toggleService once that grant exists. StatusReceiver is registered in onResume and
 * removed in onPause, and it updates the screen from TIME and STOP broadcasts.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.service.TranslatorHeadService;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import app.ui.listeners.AboutWidgetClickListener;
import app.ui.listeners.WidgetDialogConfirmListener;
import app.ui.listeners.WidgetDialogDismissListener;
import app.ui.listeners.WidgetDialogNoOpListener;
import app.prefs.AppPreferences;
import app.prefs.PrefsStore;
import util.ClipboardHelper;

public class WidgetActivity
        extends BaseActivity {
    /**
     * Listens for the TIME and STOP actions only between onResume and onPause.
     */
    public StatusReceiver receiver;
    @BindView(R.id.tvWidgetStatus)
    public TextView tvWidgetStatus;
    @BindView(R.id.btnStart)
    public LinearLayout btnStart;
    @BindView(R.id.tvWidgetTime)
    public TextView tvWidgetTime;
    /**
     * Refers to this activity and is set in initViews. It serves as the Context for dialogs, the
     * service intent and the permission checks.
     */
    public WidgetActivity activity;

    @Override
    public void initViews() {
        activity = this;
        receiver = new StatusReceiver();
        setToolbarTitle("Floating Widget");
        updateWidgetStatus();
        updateTimeDisplay();
        setToolbarAction(R.drawable.ic_info, new AboutWidgetClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_widget;
    }

    public void requestOverlayPermission() {
        // Nothing happens below Android M or when the overlay permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            Intent myIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse(new StringBuilder().append("package:").append(getPackageName()).toString()));
            // Request code 1 is the value onActivityResult checks before retrying toggleService.
            startActivityForResult(myIntent, 1);
        }
    }

    public final void updateTimeDisplay() {
        String widgetTotalTime = ClipboardHelper.formatDuration(AppPreferences.getWidgetTime());
        tvWidgetTime.setText(widgetTotalTime);
    }

    public final void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Alert");
        builder.setMessage(message);
        builder.setPositiveButton("OK", WidgetDialogNoOpListener.instance);
        builder.show();
    }

    public final void updateWidgetStatus() {
        // The state comes from whether the service is running at the time of the call, not from a
        // saved flag. A running service gives a red background with Stop; otherwise the background
        // is green with Start.
        if (ClipboardHelper.isServiceRunning(TranslatorHeadService.class)) {
            btnStart.setBackgroundResource(R.drawable.circle_red);
            tvWidgetStatus.setText("Stop");
        } else {
            btnStart.setBackgroundResource(R.drawable.circle_green);
            tvWidgetStatus.setText("Start");
        }
    }

    public final void toggleService() {
        // The permission check comes first, so the service is neither started nor stopped on M and
        // above until the overlay grant exists. Below M this condition is false and the branch is
        // skipped.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !Settings.canDrawOverlays(activity) : false)) {
            new AlertDialog.Builder(activity)
                    .setTitle("Alert")
                    .setMessage("Please allow overlay permission in order to user the floating widget feature")
                    .setPositiveButton("Allow", new WidgetDialogConfirmListener(this))
                    .setNegativeButton("Cancel", WidgetDialogDismissListener.instance)
                    .show();
        } else if (!ClipboardHelper.isServiceRunning(TranslatorHeadService.class)) {
            Intent intent = new Intent(activity, TranslatorHeadService.class);
            startService(intent);
            // The status is refreshed right after startService. The stop branch does no refresh
            // here.
            updateWidgetStatus();
        } else {
            // Asks the service to stop through a STOP broadcast. Because StatusReceiver is
            // registered for STOP, it also receives this broadcast and refreshes the button and
            // the time.
            sendBroadcast(new Intent("STOP"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only for request code 1, and only when the grant is now present; a denied
        // request changes nothing.
        if ((requestCode == 1)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (Settings.canDrawOverlays(activity))) {
            toggleService();
        }
    }

    @OnClick({R.id.btnStart, R.id.llEarnTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStart:
                toggleService();
                break;
            case R.id.llEarnTime:
                // Earning is allowed while the counter is at most 5. Counts 0 through 5 all pass,
                // which allows six grants before the full-time message appears.
                boolean canEarn = AppPreferences.getPreferences().sharedPrefs.getInt("EARNING_TIMES", 0) <= 5;
                if (canEarn) {
                    boolean hasInternet = false;
                    try {
                        // Any failure while checking connectivity is swallowed, and hasInternet
                        // stays false.
                        ConnectivityManager cm = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo netInfo = cm.getActiveNetworkInfo();
                        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                            hasInternet = true;
                        }
                    } catch (Exception e) {
                    }
                    if (hasInternet) {
                        // Adds 120000 to the stored widget time; for example, 60000 becomes
                        // 180000.
                        long newWidgetTime = AppPreferences.getWidgetTime() + 120000;
                        // Each value is written with commit, so it is saved before the next read.
                        // EARNING_TIMES is read again after that, so the counter goes from n to
                        // n+1.
                        AppPreferences.getPreferences().getEditor().putLong("WIDGET_TIME", newWidgetTime).commit();
                        PrefsStore store = AppPreferences.getPreferences();
                        long currentTimeMillis = System.currentTimeMillis();
                        // Records when this grant happened. The value is written here but not read
                        // anywhere in this class.
                        store.getEditor().putLong("LAST_EARNED_TIME", currentTimeMillis).commit();
                        int earningTimes = AppPreferences.getPreferences().sharedPrefs.getInt("EARNING_TIMES", 0) + 1;
                        AppPreferences.getPreferences().getEditor().putInt("EARNING_TIMES", earningTimes).commit();
                        updateTimeDisplay();
                    } else {
                        showAlert("No Internet Available");
                    }
                } else {
                    showAlert(getString(R.string.floating_widget_time_full));
                }
                break;
        }
    }

    @Override
    public void onPause() {
        try {
            // unregisterReceiver throws if the receiver is not registered, so the exception is
            // caught and only printed.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The receiver is registered on every resume and removed on every pause, so broadcasts are
        // handled only while the screen is in front.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TIME");
        intentFilter.addAction("STOP");
        registerReceiver(receiver, intentFilter);
        super.onResume();
    }

    public class StatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored.
            if (intent == null || intent.getAction() == null) return;
            if (intent.getAction().equals("TIME")) {
                // TIME carries the current widget time as a long extra, which defaults to 0 if
                // absent. Only the text changes; the stored value is left alone.
                String widgetTime = ClipboardHelper.formatDuration(intent.getLongExtra("TIME", 0L));
                tvWidgetTime.setText(widgetTime);
            } else if (intent.getAction().equals("STOP")) {
                updateWidgetStatus();
                updateTimeDisplay();
            }
        }
    }
}
