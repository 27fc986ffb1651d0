/*
 * Runnable that, when run, only calls updateHeight on the settings activity's keyboardDummy, so
 * the call can be handed to anything that accepts a Runnable.
 */
package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

public final class KeyboardDummyRefreshTask implements Runnable {
    public final KeyboardSettingsActivity activity;

    public KeyboardDummyRefreshTask(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.activity = keyboardSettingsActivity;
    }

    public final void run() {
        this.activity.keyboardDummy.updateHeight();
    }
}
