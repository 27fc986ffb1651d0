/*
 * Copies the current translated text, as displayed, to the clipboard through ClipboardHelper.
 */
package app.ui.listeners

import android.view.View
import app.ui.binding.ResultCardBinding
import util.ClipboardHelper

class CopyTextClickListener(private val binding: ResultCardBinding) : (View) -> Unit {

    override fun invoke(v: View) {
        ClipboardHelper.copyToClipboard(binding.tvTranslated.text.toString())
    }
}
