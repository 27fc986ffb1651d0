package app.ui.listeners;

import android.widget.CompoundButton;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.prefs.AppPreferences;

/**
 * Sound switch listener; toggling it never writes the KEY_SOUND preference.
 */
public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    public static final SoundToggleListener instance = new SoundToggleListener();

    public SoundToggleListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = KeyboardSettingsActivity.staticFlag;
        // Reads the stored sound setting; the result is not used
        AppPreferences.getPreferences().preferences.getBoolean("KEY_SOUND", isChecked);
    }
}
