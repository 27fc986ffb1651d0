package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

import java.util.Objects;

/**
 * Receives the review request result. On success it launches the review flow, and on failure it
 * shows a plain rating dialog instead.
 */
public final class ReviewRequestCallback implements e.c.b.d.a.g.a {

    public final HomeActivity activity;

    public ReviewRequestCallback(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.d.a.g.r task) {
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        e.c.b.d.a.g.r flowTask;
        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();
            e.c.b.d.a.e.f_2 reviewManager = homeActivity.reviewManager;
            Objects.requireNonNull(reviewManager);
            // When the review info says no flow is needed, an already-finished task takes the
            // place of launching the dialog.
            if (reviewInfo.b()) {
                e.c.b.d.a.g.r completedTask = new e.c.b.d.a.g.r();
                completedTask.e(null);
                flowTask = completedTask;
            } else {
                Intent intent = new Intent(homeActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // The current system UI visibility flags are passed on so the wrapper activity can
                // match this window's appearance.
                intent.putExtra("window_flags", homeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                e.c.b.d.a.g.n_2 taskSource = new e.c.b.d.a.g.n_2();
                // The receiver completes the task source when the review UI finishes, which
                // resolves flowTask.
                intent.putExtra("result_receiver", new e.c.b.d.a.e.e_2(reviewManager.b, taskSource));
                homeActivity.startActivity(intent);
                flowTask = taskSource.a;
            }
            ReviewStartListener listener = ReviewStartListener.instance;
            flowTask.a(listener);

        } else {

            // Fallback when the review request failed: a manual dialog sends the user to the rate
            // flow or cancels.
            new AlertDialog.Builder(homeActivity).setTitle("Rate Language Translator")
                    .setMessage("If you are enjoying our app. Please take a moment to rate us on Playstore. Thanks for your support.")
                    .setPositiveButton("Rate Now", new RateNowListener(homeActivity))
                    .setNegativeButton("Cancel", CancelDialogListener.instance).show();

        }
    }
}
