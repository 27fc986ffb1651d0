/*
 * Each switch change writes the checked state straight to preferences; one shared static instance
 * serves any switch since it keeps nothing.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.prefs.AppPreferences;

/**
 * Persists the sound switch state under KEY_SOUND.
 */
public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    public static final SoundToggleListener instance = new SoundToggleListener();

    public SoundToggleListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The boolean returned by commit() is ignored.
        AppPreferences.getPreferences().getEditor().putBoolean("KEY_SOUND", isChecked).commit();
    }
}
