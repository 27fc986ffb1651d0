/*
 * Starts voice input for the source language through the activity's speechLauncher.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import util.ClipboardHelper
import app.prefs.AppPreferences
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity
import app.util.Analytics

class SpeechRecognizeClickListener(private val activity: TranslateActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // Inside run, this is the activity, so showToast and getString both use it.
        activity.run {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            with(speechIntent) {
                // The recognizer receives a code derived from the source language, while the
                // prompt shows the stored value itself.
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, ClipboardHelper.getLanguageCode(AppPreferences.getSourceLanguage()))
                putExtra(RecognizerIntent.EXTRA_PROMPT, AppPreferences.getSourceLanguage())
            }
            try {
                speechLauncher.launch(speechIntent)
            } catch (e: ActivityNotFoundException) {
                Analytics.showToast(this, getString(R.string.speech_not_supported))
            }
        }
    }
}
