/*
 * Opens the language picker with the stored source language preselected; FromLangBroadcastCallback
 * receives the choice.
 */
package app.ui.listeners

import android.view.View
import app.ui.dialog.DialogManager
import app.prefs.AppPreferences
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class SourceLanguageClickListener(private val activity: TranslateActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        DialogManager.INSTANCE.showLanguageSelection(
            activity, AppPreferences.getSourceLanguage(), false,
            FromLangBroadcastCallback(activity)
        )
    }
}
