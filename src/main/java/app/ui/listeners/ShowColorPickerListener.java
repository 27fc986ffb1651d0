/*
 * On click, opens the keyboard settings color picker seeded with the current key text color from
 * the shared keyboard theme; the chosen color comes back through ThemeSelectedCallback, which
 * stores it and redraws the preview.
 */
package app.ui.listeners;

import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.util.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class ShowColorPickerListener implements View.OnClickListener {

    public final KeyboardSettingsActivity activity;

    public ShowColorPickerListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        activity = keyboardSettingsActivity;
    }

    @Override
    public void onClick(View view) {

        KeyboardSettingsActivity keyboardSettingsActivity = activity;
        Intrinsics.checkNotNullParameter(keyboardSettingsActivity, "this$0");
        keyboardSettingsActivity.showColorPicker(Analytics.keyboardSettings.keyTextColor, new ThemeSelectedCallback(keyboardSettingsActivity));

    }

}
