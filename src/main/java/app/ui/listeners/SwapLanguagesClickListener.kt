/*
 * Swaps the source and target languages and their texts, spins the swap button, then refreshes the
 * views and broadcasts the change.
 */
package app.ui.listeners

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import app.prefs.AppPreferences
import app.ui.binding.ResultCardBinding
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class SwapLanguagesClickListener(
    private val binding: ResultCardBinding,
    private val activity: TranslateActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        val fabSwap = binding.fabSwap
        val animator = ObjectAnimator.ofFloat(
            fabSwap,
            "rotation", 180f, 0f
        )
        // The button rotates from 180° back to 0° over 500 ms.
        animator.duration = 500
        animator.start()
        // A temporary value is needed: for example, source en and target fr become source fr and
        // target en.
        val tempFrom = AppPreferences.getSourceLanguage()
        AppPreferences.setSourceLanguage(AppPreferences.getTargetLanguage())
        AppPreferences.setTargetLanguage(tempFrom)
        // The input is captured before etFrom is overwritten; reading it afterwards would copy the
        // translation back.
        val insertText = activity.binding!!.etFrom.text.toString()
        binding.etFrom.setText(binding.tvTranslated.text.toString())
        binding.tvTranslated.setText(insertText)
        activity.refreshLanguageViews()
        // Other receivers learn of the swap through the "REFRESH_LANGUAGES" broadcast.
        activity.sendBroadcast(Intent("REFRESH_LANGUAGES"))
    }
}
