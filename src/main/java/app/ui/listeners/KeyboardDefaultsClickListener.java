/*
 * Click handler that opens the keyboard settings color picker, seeded with the current key
 * background color from Analytics.keyboardSettings, and passes it a SizeSelectedCallback bound to
 * the same activity.
 */
package app.ui.listeners;

import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.util.Analytics;

public final class KeyboardDefaultsClickListener implements View.OnClickListener {
    public final KeyboardSettingsActivity activity;

    public KeyboardDefaultsClickListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.activity = keyboardSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyboardSettingsActivity keyboardSettingsActivity = this.activity;
        keyboardSettingsActivity.showColorPicker(Analytics.keyboardSettings.keyBgColor, new SizeSelectedCallback(keyboardSettingsActivity));
    }
}
