/*
 * Opens the history screen.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.bramevo.transaltor_simba.App
import com.bramevo.transaltor_simba.ui.activities.HistoryActivity
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class OpenHistoryClickListener(private val activity: TranslateActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // Any running HistoryActivity is finished by name first, and only then is a fresh one
        // started.
        App.instance.finishActivity("HistoryActivity")
        activity.startActivity(Intent(activity, HistoryActivity::class.java))
    }
}
