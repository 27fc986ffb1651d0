/*
 * Rate Now button of the fallback rating dialog: ignores which dialog or button fired and
 * delegates to the home activity's rateApp.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

public final class RateNowListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public RateNowListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rateApp();
    }

}
