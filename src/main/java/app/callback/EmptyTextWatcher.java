/*
 * Supplies no-op afterTextChanged and beforeTextChanged, so subclasses need only implement
 * onTextChanged, which stays abstract.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
