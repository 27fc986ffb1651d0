/*
 * When an animation ends, sets the given StepView's u field to 1 and its s field to the stepIndex
 * passed at construction. It then calls invalidate to request a redraw.
 */
package app.stepview;

import android.animation.Animator;

import com.shuhart.stepview.StepView;

public class StepEndListener extends android.animation.AnimatorListenerAdapter {

    public final StepView stepView;
    public final int stepIndex;

    public StepEndListener(StepView stepView, int stepIndex) {
        this.stepView = stepView;
        this.stepIndex = stepIndex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        stepView.u = 1;
        stepView.s = stepIndex;
        stepView.invalidate();
    }
}
