package app.ui.listeners;

import android.content.DialogInterface;


import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * NO button of the keyboard settings' save dialog: leaves through the back-press dispatcher without
 * saving.
 */
public final class ConfirmKeyboardListener implements DialogInterface.OnClickListener {

    public final KeyboardSettingsActivity activity;

    public ConfirmKeyboardListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        activity = keyboardSettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Throws if the listener was created with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
