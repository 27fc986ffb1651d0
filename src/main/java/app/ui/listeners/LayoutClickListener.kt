package app.ui.listeners

import android.view.View
import app.utils.hideKeyboard

/**
 * Tapping the background hides the soft keyboard.
 */
object LayoutClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        hideKeyboard(v)
    }
}
