/*
 * Dialog button handler that calls the keyboard settings activity's runAction with the shared
 * no-op EmptyCallback; the dialog and the pressed button are ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

public final class KeyboardSettingsClickListener implements DialogInterface.OnClickListener {
    public final KeyboardSettingsActivity keyboardSettingsActivity;

    public KeyboardSettingsClickListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.keyboardSettingsActivity = keyboardSettingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.keyboardSettingsActivity.runAction(EmptyCallback.instance);
    }
}
