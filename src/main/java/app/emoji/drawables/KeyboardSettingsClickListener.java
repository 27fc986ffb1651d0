/*
 * Click handler that starts the keyboard settings screen, using the activity's current activity as
 * the context.
 */
package app.emoji.drawables;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardSettingsClickListener implements View.OnClickListener {
    public final KeyboardActivity activity;

    public KeyboardSettingsClickListener(KeyboardActivity keyboardActivity) {
        this.activity = keyboardActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity.currentActivity;
        if (context == null) {
            // While currentActivity is still null, this throws Kotlin's uninitialized-property
            // exception under the name mCurrentActivity, so the click fails instead of starting
            // anything; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentActivity");
            throw null;
        } else {
            context.startActivity(new Intent(context, KeyboardSettingsActivity.class));
        }
    }
}
