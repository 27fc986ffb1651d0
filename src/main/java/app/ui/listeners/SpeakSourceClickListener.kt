/*
 * Reads the source input aloud in the stored source language through the activity's TTS manager.
 */
package app.ui.listeners

import android.view.View
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity
import app.prefs.AppPreferences

class SpeakSourceClickListener(private val activity: TranslateActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // binding!! throws if the activity's binding is null when clicked.
        activity.mTtsManager.speak(
            activity.binding!!.etFrom.text.toString(),
            AppPreferences.getSourceLanguage()
        )
    }
}
