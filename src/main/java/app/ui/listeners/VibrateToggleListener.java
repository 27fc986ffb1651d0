/*
 * Saves the vibrate switch state under KEY_VIBRATE on each change; commit writes synchronously,
 * and a single stateless instance is shared.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.prefs.AppPreferences;

public final class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final VibrateToggleListener instance = new VibrateToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppPreferences.getPreferences().getEditor().putBoolean("KEY_VIBRATE", isChecked).commit();
    }
}
