/*
 * Click handler that calls the activity's onBackPressed, so the clicked view runs the same back
 * handling as the system Back key.
 */
package app.ui.base;

import android.view.View;

import com.bramevo.transaltor_simba.ui.base.BaseActivity;

public final class BaseBackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseBackClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
