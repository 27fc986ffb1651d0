/*
 * Sends the source input to the view model's language-detection launch.
 */
package app.ui.listeners

import android.view.View
import app.ui.binding.ResultCardBinding
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class TranslateTextClickListener(
    private val activity: TranslateActivity,
    private val binding: ResultCardBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.run {
            // The label is needed because inside run a bare binding would resolve to the
            // activity's own binding.
            mViewModel.launchDetectLanguage(this@TranslateTextClickListener.binding.etFrom.text.toString())
        }
    }
}
