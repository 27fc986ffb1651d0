package app.ui.listeners;

import app.callback.ResultCallback;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.util.Analytics;

public final class KeyboardSettingsValueListener implements ResultCallback {
    public final KeyboardSettingsActivity keyboardSettingsActivity;

    public KeyboardSettingsValueListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.keyboardSettingsActivity = keyboardSettingsActivity;
    }

    @Override
    public final void onResult(Object item) {
        KeyboardSettingsActivity activity = this.keyboardSettingsActivity;
        // The item must be an Integer color. It is written to the shared keyboard theme,
        // which is global state rather than per-activity.
        Integer color = (Integer) item;
        Analytics.keyboardSettings.keyboardBgColor = color;
        // The preview is redrawn and the height reapplied after the change so both reflect the new
        // background color.
        activity.updatePreview();
        activity.updateKeyboardHeight();
    }
}
