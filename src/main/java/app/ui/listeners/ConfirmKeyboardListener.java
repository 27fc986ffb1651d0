package app.ui.listeners;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm button of a keyboard settings dialog; it calls through the activity's u field.
 */
public final class ConfirmKeyboardListener implements DialogInterface.OnClickListener {

    public final KeyboardSettingsActivity activity;

    public ConfirmKeyboardListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        activity = keyboardSettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ComponentActivity componentActivity = activity;
        int result = KeyboardSettingsActivity.staticFlag;
        // Throws if the listener was created with a null activity.
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
