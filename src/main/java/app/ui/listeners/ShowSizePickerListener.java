/*
 * On click, opens the keyboard settings activity's color picker starting from the keyboardBgColor
 * of the shared theme in Analytics.keyboardSettings, and routes the picked value to
 * KeyboardSettingsValueListener.
 */
package app.ui.listeners;

import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.util.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class ShowSizePickerListener implements View.OnClickListener {

    public final KeyboardSettingsActivity activity;

    public ShowSizePickerListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        activity = keyboardSettingsActivity;
    }

    @Override
    public void onClick(View view) {

        KeyboardSettingsActivity keyboardSettingsActivity = activity;
        Intrinsics.checkNotNullParameter(keyboardSettingsActivity, "this$0");
        // Nothing is written here; any change happens only in the result listener.
        keyboardSettingsActivity.showColorPicker(Analytics.keyboardSettings.keyboardBgColor, new KeyboardSettingsValueListener(keyboardSettingsActivity));

    }

}
