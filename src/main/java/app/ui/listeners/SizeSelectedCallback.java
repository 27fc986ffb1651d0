/*
 * Receives an Integer picked in keyboard settings, stores it as keyBgColor on the shared theme in
 * Analytics.keyboardSettings, then redraws the key background and the preview.
 */
package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.callback.ResultCallback;
import app.model.KeyboardTheme;
import app.util.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class SizeSelectedCallback implements ResultCallback {

    public final KeyboardSettingsActivity activity;

    public SizeSelectedCallback(KeyboardSettingsActivity keyboardSettingsActivity) {
        activity = keyboardSettingsActivity;
    }

    @Override
    public void onResult(Object obj) {

        KeyboardSettingsActivity keyboardSettingsActivity = activity;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(keyboardSettingsActivity, "this$0");
        KeyboardTheme keyboardTheme = Analytics.keyboardSettings;
        // A null result fails here before the theme is touched; the field is written before both
        // redraw calls.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        keyboardTheme.keyBgColor = num;
        keyboardSettingsActivity.updateKeyBackground();
        keyboardSettingsActivity.refreshPreview();

    }

}
