/*
 * Dialog button handler that calls the keyboard settings activity's runAction with a new
 * KeyboardSettingsCallback built around that same activity, unlike KeyboardSettingsClickListener,
 * which passes a no-op. The button index is ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

public final class KeyboardSettingsDialogListener implements DialogInterface.OnClickListener {
    public final KeyboardSettingsActivity keyboardSettingsActivity;

    public KeyboardSettingsDialogListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.keyboardSettingsActivity = keyboardSettingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        KeyboardSettingsActivity activity = this.keyboardSettingsActivity;
        activity.runAction(new KeyboardSettingsCallback(activity));
    }
}
