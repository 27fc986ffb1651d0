/*
 * Clears the source text field and asks the input method to show the soft keyboard for it.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.ResultCardBinding

class ClearInputClickListener(private val binding: ResultCardBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.run {
            etFrom.setText("")
            val methodManager = etFrom.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Flag value 0 requests no special show behaviour.
            methodManager.showSoftInput(etFrom, 0)
        }
    }
}
