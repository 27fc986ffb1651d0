/*
 * Opens the language picker with the stored target language preselected; ToLangBroadcastCallback
 * receives the choice.
 */
package app.ui.listeners

import android.view.View
import app.ui.dialog.DialogManager
import app.prefs.AppPreferences
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class TargetLanguageClickListener(private val activity: TranslateActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        DialogManager.INSTANCE.showLanguageSelection(
            activity,
            AppPreferences.getTargetLanguage(), false,
            ToLangBroadcastCallback(activity)
        )
    }
}
