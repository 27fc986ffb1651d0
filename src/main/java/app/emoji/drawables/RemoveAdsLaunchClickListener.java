/*
 * Click handler that opens the remove-ads screen, using the keyboard activity's current activity
 * as the launching context.
 */
package app.emoji.drawables;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bramevo.transaltor_simba.ui.keyboard.KeyboardActivity;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsLaunchClickListener implements View.OnClickListener {
    public final KeyboardActivity activity;

    public RemoveAdsLaunchClickListener(KeyboardActivity keyboardActivity) {
        this.activity = keyboardActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity.currentActivity;
        if (context == null) {
            // While currentActivity is still null, this throws Kotlin's uninitialized-property
            // exception under the name mCurrentActivity, so no screen is started; the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentActivity");
            throw null;
        } else {
            context.startActivity(new Intent(context, RemoveAdsActivity.class));
        }
    }
}
