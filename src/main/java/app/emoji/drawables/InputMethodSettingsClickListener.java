/*
 * Click handler that opens the system input method settings screen through the activity's result
 * launcher, so the activity receives a result when the user comes back.
 */
package app.emoji.drawables;

import android.content.Intent;
import android.view.View;

import com.bramevo.transaltor_simba.ui.keyboard.KeyboardActivity;

public final class InputMethodSettingsClickListener implements View.OnClickListener {
    public final KeyboardActivity activity;

    public InputMethodSettingsClickListener(KeyboardActivity keyboardActivity) {
        this.activity = keyboardActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
        // KeyboardPermissionResultListener compares the returned intent's action with this same
        // action string before it moves the setup flipper, so the two strings must stay equal.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.settingsLauncher.launch(intent, null);
    }
}
