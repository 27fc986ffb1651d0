/*
 * Singleton handler that hides the soft keyboard when the tapped view is clicked.
 */
package app.ui.listeners

import android.view.View
import util.ClipboardHelper

object LayoutClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        ClipboardHelper.hideKeyboard(v)
    }
}
