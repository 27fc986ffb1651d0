/*
 * Skip-button handler that ends onboarding straight away through the activity's finishOnboarding,
 * whatever intro page is showing.
 */
package app.ui.intro;

import android.view.View;

import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;

public final class AppIntroSkipClickListener implements View.OnClickListener {
    public final AppIntroActivity activity;

    public AppIntroSkipClickListener(AppIntroActivity appIntroActivity) {
        this.activity = appIntroActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishOnboarding();
    }
}
