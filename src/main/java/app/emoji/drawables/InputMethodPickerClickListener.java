/*
 * Click handler that looks up the system input method service through the application instance and
 * asks it to show the keyboard picker dialog; one shared static instance can serve every view that
 * needs it.
 */
package app.emoji.drawables;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramevo.transaltor_simba.App;

public final class InputMethodPickerClickListener implements View.OnClickListener {
    public static final InputMethodPickerClickListener instance = new InputMethodPickerClickListener();

    public InputMethodPickerClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ((InputMethodManager) App.instance.getSystemService("input_method")).showInputMethodPicker();
    }
}
