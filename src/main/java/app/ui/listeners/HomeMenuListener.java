package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.activities.SettingsActivity;
import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import java.util.Objects;

import app.util.Analytics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation menu handler. It dispatches on the item's numeric id, so ids 1 to 7 must stay in step
 * with how the menu items are built.
 */
public final class HomeMenuListener implements e.e.c.a.a_2 {
    public final HomeActivity homeActivity;

    public HomeMenuListener(HomeActivity homeActivity2) {
        homeActivity = homeActivity2;
    }

    @Override
    public boolean a(View view, int i, e.e.c.j.i.a item) {

        Intent intent;
        HomeActivity homeActivity2 = homeActivity;
        Objects.requireNonNull(homeActivity2);
        // The id is cast to int; unknown ids fall through and do nothing.
        switch ((int) item.g()) {

            case 1:
                RemoveAdsActivity.start(homeActivity2.context);
                break;

            case 2:
                intent = new Intent(homeActivity2.context, SettingsActivity.class);
                homeActivity2.context.startActivity(intent);
                break;

            case 3:
                homeActivity2.handleThirdMenuItem();
                break;

            // Builds the review request task by hand. When the Play Store service is missing, the
            // task is failed at once with code -1 instead of being left pending.
            case 4: {
                // Requests the in-app review flow from the Play Store
                e.c.b.d.a.e.j_2 reviewService = homeActivity2.reviewManager.a;
                e.c.b.d.a.c.f_2 logger = e.c.b.d.a.e.j_2.c;
                logger.d("requestInAppReview (%s)", reviewService.b);
                e.c.b.d.a.g.r requestTask;
                if (reviewService.a == null) {
                    logger.b("Play Store app is either not installed or not the official version");
                    e.c.b.d.a.e.a reviewException = new e.c.b.d.a.e.a(-1);
                    requestTask = new e.c.b.d.a.g.r();
                    requestTask.d(reviewException);
                } else {
                    e.c.b.d.a.g.n_2 taskSource = new e.c.b.d.a.g.n_2();
                    reviewService.a.b(new e.c.b.d.a.e.h_2(reviewService, taskSource, taskSource), taskSource);
                    requestTask = taskSource.a;
                }
                // Runs on both success and failure; the callback shows its own dialog when the
                // request did not succeed.
                requestTask.a(new ReviewRequestCallback(homeActivity2));
                break;
            }

            case 5:
                homeActivity2.handleFifthMenuItem();
                break;

            case 6:
                // Opening the policy link needs an app that handles VIEW for that URI; without one
                // the user gets a message instead of a crash.
                try {
                    homeActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeActivity2.getString(R.string.privacy_policy_link))));
                } catch (ActivityNotFoundException unused) {
                    Analytics.showMessage(homeActivity2, "Activity not found");
                }
                break;

            case 7:
                Context context = homeActivity2.context;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, AppIntroActivity.class));
                break;
        }

        // Always returns true, so every click counts as handled, including ids with no action.
        return true;
    }
}
