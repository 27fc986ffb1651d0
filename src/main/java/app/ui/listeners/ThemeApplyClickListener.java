/*
 * Apply button of the keyboard settings screen: when themeChanged is set, asks the user to confirm
 * before KeyboardSettingsClickListener applies the theme; otherwise the click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeApplyClickListener implements View.OnClickListener {
    public final KeyboardSettingsActivity activity;

    public ThemeApplyClickListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        activity = keyboardSettingsActivity;
    }

    @Override
    public void onClick(View view) {

        KeyboardSettingsActivity keyboardSettingsActivity = activity;
        Intrinsics.checkNotNullParameter(keyboardSettingsActivity, "this$0");
        // Skipping the dialog when themeChanged is false avoids asking to apply an untouched
        // theme.
        if (keyboardSettingsActivity.themeChanged) {
            KeyboardSettingsActivity context = keyboardSettingsActivity.mCurrentActivity;
            if (context != null) {
                // The dialog is built on mCurrentActivity; if that was never assigned, the Kotlin
                // uninitialized-property exception is thrown instead.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setTitle("Alert!");
                builder.setMessage("Are you sure to apply this theme to keyboard?");
                builder.setPositiveButton("YES", new KeyboardSettingsClickListener(keyboardSettingsActivity));
                // A null listener still closes the dialog on Cancel without applying anything.
                builder.setNegativeButton("Cancel", null);
                builder.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentActivity");
                throw null;
            }
        }

    }
}
