/*
 * When an animation ends, clears the activity's isAnimating flag; the other three callbacks do
 * nothing.
 */
package app.ui.listeners

import android.animation.Animator
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class AnimationEndListener(private val activity: TranslateActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
