/*
 * Shares the translated text, exactly as displayed, through Analytics.shareText.
 */
package app.ui.listeners

import android.view.View
import app.ui.binding.ResultCardBinding
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity
import app.util.Analytics

class TranslateClickListener(
    private val activity: TranslateActivity,
    private val binding: ResultCardBinding
) : (View) -> Unit {

    override fun invoke(v: View) {
        Analytics.shareText(activity, binding.tvTranslated.text.toString())
    }
}
