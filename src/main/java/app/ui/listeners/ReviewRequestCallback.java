/*
 * Runs when the in-app review request finishes. A successful request yields a ReviewInfo that
 * launches the review flow, with ReviewStartListener ignoring its outcome; a failed request
 * instead shows the app's own rating dialog, whose Rate Now calls HomeActivity.rateApp through
 * RateNowListener and whose Cancel only closes it.
 */
package app.ui.listeners;

import android.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewInfo;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

import java.util.Objects;

public final class ReviewRequestCallback implements OnCompleteListener<ReviewInfo> {

    public final HomeActivity activity;

    public ReviewRequestCallback(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, since on a failed task it throws.
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager reviewManager = homeActivity.reviewManager;
            Objects.requireNonNull(reviewManager);
            // The review flow runs in the Play Store's own dialog; its outcome is not reported.
            Task<Void> flowTask = reviewManager.launchReviewFlow(homeActivity, reviewInfo);
            flowTask.addOnCompleteListener(ReviewStartListener.instance);

        } else {

            // Fallback for any failed request; the dialog uses the activity itself as its context.
            new AlertDialog.Builder(homeActivity).setTitle("Rate Language Translator")
                    .setMessage("If you are enjoying our app. Please take a moment to rate us on Playstore. Thanks for your support.")
                    .setPositiveButton("Rate Now", new RateNowListener(homeActivity))
                    .setNegativeButton("Cancel", CancelDialogListener.instance).show();

        }
    }
}
