/*
 * Stores a target language chosen on the settings screen and writes the same raw value into the
 * to-language label; no broadcast is sent from here.
 */
package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.SettingsActivity;

import app.callback.ResultCallback;
import app.model.SortableText;
import app.prefs.AppPreferences;

import java.util.Objects;

public final class ToLangCallback implements ResultCallback {
    public final SettingsActivity activity;

    public ToLangCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        SettingsActivity settingsActivity = activity;
        SortableText sortableText = (SortableText) obj;
        // Fails with NullPointerException when built without an activity.
        Objects.requireNonNull(settingsActivity);
        AppPreferences.setTargetLanguage(sortableText.value);
        settingsActivity.tvToLang.setText(sortableText.value);
    }
}
