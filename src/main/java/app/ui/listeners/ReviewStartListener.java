/*
 * Empty completion listener for the launched review flow, shared as one static instance; whether
 * the user actually left a review is never reported back.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewStartListener implements OnCompleteListener<Void> {

    public static final ReviewStartListener instance = new ReviewStartListener();

    public ReviewStartListener() {}

    @Override
    public void onComplete(Task<Void> task) {
    }

}
