package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

/**
 * Completion listener for the review flow task; it ignores the outcome, so success and failure
 * look the same.
 */
public final class ReviewStartListener implements e.c.b.d.a.g.a {

    public static final ReviewStartListener instance = new ReviewStartListener();

    public ReviewStartListener() {}

    @Override
    public void a(e.c.b.d.a.g.r task) {
        int i = HomeActivity.staticFlag;
    }

}
