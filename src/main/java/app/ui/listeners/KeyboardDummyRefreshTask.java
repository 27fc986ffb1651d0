package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardDummy;

public final class KeyboardDummyRefreshTask implements Runnable {
    public final KeyboardSettingsActivity activity;

    public KeyboardDummyRefreshTask(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.activity = keyboardSettingsActivity;
    }

    public final void run() {
        KeyboardSettingsActivity keyboardSettingsActivity = this.activity;
        KeyboardDummy keyboardDummy = keyboardSettingsActivity.keyboardDummy;
        keyboardDummy.updateHeight();
    }
}
