/*
 * Click handler that reports a close through Analytics.onClose for the activity's
 * mCurrentActivity, then finishes the activity, so the report is made before finish runs.
 */
package app.subscription.billing;

import android.view.View;

import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import app.util.Analytics;

public final class CloseClickListener implements View.OnClickListener {
    public final RemoveAdsActivity activity;

    public CloseClickListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemoveAdsActivity this$0 = activity;
        RemoveAdsActivity currentActivity = this$0.mCurrentActivity;

        Analytics.onClose(currentActivity);
        this$0.finish();
    }
}
