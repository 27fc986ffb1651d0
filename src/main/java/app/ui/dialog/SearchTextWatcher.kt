/*
 * Re-filters the language adapter on each text change by running a new LanguageFilter over the
 * current search text.
 */
package app.ui.dialog

import app.callback.EmptyTextWatcher
import com.bramevo.transaltor_simba.ui.adapter.LanguageAdapter
import com.bramevo.transaltor_simba.ui.adapter.LanguageFilter

class SearchTextWatcher(
    private val adapter: LanguageAdapter,
) : EmptyTextWatcher() {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val filter = LanguageFilter(adapter);
        filter.filter(charSequence);
    }
}
