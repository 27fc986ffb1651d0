package app.ui.listeners

import android.view.View
import app.ui.binding.ResultCardBinding
import app.utils.paste
import m.a.a.a.a

class PasteClickListener(private val binding: ResultCardBinding) : (View) -> Unit {

    /**
     * Puts clipboard text into the input only when the check on it passes; otherwise the field is
     * left as is.
     */
    override fun invoke(v: View) {
        val text = paste()
        if (a.b(text)) {
            binding.etFrom.setText(text)
        }
    }
}
