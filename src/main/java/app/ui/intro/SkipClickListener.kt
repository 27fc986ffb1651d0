/*
 * Ends onboarding on click, but only when the fragment's activity is an AppIntroActivity; when it
 * is not, or the fragment is detached, nothing happens.
 */
package app.ui.intro

import android.view.View
import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity

class SkipClickListener(private val fragment : AdsSlideFragment)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = fragment.activity
        if(activity is AppIntroActivity) activity.finishOnboarding()
    }
}
