package app.ui.listeners

import android.view.View
import util.ClipboardHelper.hideKeyboard

/**
 * Tapping the background hides the soft keyboard.
 */
object LayoutClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        hideKeyboard(v)
    }
}
