/*
 * On a click, switches the KeyboardActivity's view flipper to its second child and plays the flip
 * animator from resources on that flipper over 500 ms. The activity's current activity serves as
 * the context for loading the animator.
 */
package app.emoji.drawables

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ViewFlipper
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardActivity

class FlipClickListener(private val keyboardActivity: KeyboardActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        with(keyboardActivity) {
            flipper.displayedChild = 1

            val animator = AnimatorInflater.loadAnimator(
                currentActivity,
                R.animator.flip
            ) as ObjectAnimator
            animator.target = flipper
            animator.duration = 500
            animator.end()
            animator.start()
        }
    }

}
