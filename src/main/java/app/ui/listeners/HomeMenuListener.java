/*
 * Routes clicks on the home screen's navigation drawer to actions chosen by the item's identifier:
 * RemoveAdsActivity, settings, sharing, an in-app review request, more apps, the privacy policy
 * page and AppIntroActivity. Most branches start an activity through the home activity's context;
 * the review branch instead hands its Play task to ReviewRequestCallback.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.activities.SettingsActivity;
import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import java.util.Objects;

import app.util.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuListener implements Drawer.OnDrawerItemClickListener {
    public final HomeActivity homeActivity;

    public HomeMenuListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem item) {

        Intent intent;
        Objects.requireNonNull(homeActivity);
        // The long identifier is narrowed to int; identifiers other than 1 to 7 match no case and
        // do nothing.
        switch ((int) item.getIdentifier()) {

            case 1:
                RemoveAdsActivity.start(homeActivity.context);
                break;

            case 2:
                intent = new Intent(homeActivity.context, SettingsActivity.class);
                homeActivity.context.startActivity(intent);
                break;

            case 3:
                homeActivity.shareApp();
                break;

            // Asks the Play Store for the in-app review flow. When the Play Store service is missing, the
            // task is failed at once with code -1 instead of being left pending.
            case 4: {
                // Requests the in-app review flow from the Play Store
                Task<ReviewInfo> requestTask = homeActivity.reviewManager.requestReviewFlow();
                // The callback chooses between the Play review flow and a fallback rating dialog
                // once the request task completes.
                requestTask.addOnCompleteListener(new ReviewRequestCallback(homeActivity));
                break;
            }

            case 5:
                homeActivity.openMoreApps();
                break;

            case 6:
                try {
                    // Opens the policy link from resources with any app that handles ACTION_VIEW;
                    // with none installed, a toast is shown instead of a crash.
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeActivity.getString(R.string.privacy_policy_link))));
                } catch (ActivityNotFoundException unused) {
                    Analytics.showToast(homeActivity, "Activity not found");
                }
                break;

            case 7:
                Context context = homeActivity.context;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, AppIntroActivity.class));
                break;
        }

        // Reports the click as handled for every identifier, matched or not.
        return true;
    }
}
