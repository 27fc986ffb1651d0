/*
 * On each animator frame, copies the animator's current animated fraction into the StepView's b0
 * field and calls invalidate so the view is redrawn.
 */
package app.stepview;

import android.animation.ValueAnimator;

import com.shuhart.stepview.StepView;

public class StepProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final StepView stepView;

    public StepProgressAnimatorListener(StepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        stepView.b0 = animation.getAnimatedFraction();
        stepView.invalidate();
    }
}
