/*
 * Pastes clipboard text into the source field.
 */
package app.ui.listeners

import android.view.View
import app.ui.binding.ResultCardBinding
import util.ClipboardHelper
import org.apache.commons.lang3.StringUtils

class PasteClickListener(private val binding: ResultCardBinding) : (View) -> Unit {

    override fun invoke(v: View) {
        val text = ClipboardHelper.getClipboardText()
        // isNotEmpty is false for both null and "", so the current input is kept when the
        // clipboard has no text.
        if (StringUtils.isNotEmpty(text)) {
            binding.etFrom.setText(text)
        }
    }
}
