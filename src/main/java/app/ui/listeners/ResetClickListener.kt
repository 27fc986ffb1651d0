/*
 * Clicking resets the translate screen through activity.reset().
 */
package app.ui.listeners

import android.view.View
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class ResetClickListener(private val activity: TranslateActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.reset()
    }
}
