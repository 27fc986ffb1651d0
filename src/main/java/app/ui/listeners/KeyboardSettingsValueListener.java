package app.ui.listeners;

import app.callback.ResultCallback;
import app.model.KeyboardTheme;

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
        // The item must be an Integer color. It is written to the shared KeyboardPrefs theme,
        // which is global state rather than per-activity.
        Integer color = (Integer) item;
        KeyboardTheme keyboardTheme = Analytics.keyboardSettings;
        keyboardTheme.keyboardBgColor = color;
        // The preview is redrawn and the height reapplied after the change so both reflect the new
        // background color.
        activity.updatePreview();
        activity.updateKeyboardHeight();
    }
}
