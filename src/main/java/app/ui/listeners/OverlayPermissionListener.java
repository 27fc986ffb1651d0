/*
 * Dialog button handler that sends the user to the system screen for letting this app draw over
 * other apps, only when that permission applies and is still missing.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

import java.util.Objects;

public final class OverlayPermissionListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public OverlayPermissionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity homeActivity = activity;
        Objects.requireNonNull(homeActivity);
        // Below API 23 the overlay permission is granted at install, so nothing happens there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(homeActivity.context)) {
            // The package URI opens this app's own entry; request code 1 identifies the result
            // when it returns to HomeActivity.
            homeActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + homeActivity.getPackageName())), 1);
        }
    }

}
