/*
 * Action that sends the keyboard settings activity a back press through its
 * OnBackPressedDispatcher, so an enabled back callback handles it first, and the default back
 * behaviour runs otherwise.
 */
package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.callback.Action;

public final class KeyboardSettingsCallback implements Action {
    public final KeyboardSettingsActivity activity;

    public KeyboardSettingsCallback(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.activity = keyboardSettingsActivity;
    }

    @Override // app.callback.Action
    public final void perform() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
