/*
 * Handles results returned to the keyboard setup activity. When the returned intent carries the
 * input method settings action and ClipboardHelper reports the input method as enabled, the
 * activity's setup flipper moves on to its third child. Results without that action take the other
 * branch.
 */
package app.emoji.drawables;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import util.ClipboardHelper;

import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardPermissionResultListener implements ActivityResultCallback {
    public final KeyboardActivity activity;

    public KeyboardPermissionResultListener(KeyboardActivity keyboardActivity) {
        this.activity = keyboardActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        KeyboardActivity keyboardActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        // Only a RESULT_OK result is handled; anything else is ignored.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = activityResult.getData();
        // Null data gives a null action, which never equals the settings action, so such results
        // go to the else branch.
        if (Intrinsics.areEqual(data != null ? data.getAction() : null, "android.settings.INPUT_METHOD_SETTINGS")) {
            if (ClipboardHelper.isInputMethodEnabled()) {
                ViewFlipper viewFlipper = keyboardActivity.flipper;
                if (viewFlipper != null) {
                    viewFlipper.setDisplayedChild(2);
                } else {
                    // A null flipper throws Kotlin's uninitialized-property exception naming
                    // flipper; the throw null that follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("flipper");
                    throw null;
                }
            }
        } else if (activityResult.getResultCode() == 1) {
            boolean canDraw = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                canDraw = Settings.canDrawOverlays(App.instance);
            }
            if (canDraw) {
                keyboardActivity.updateSetupState();
            }
        }
    }
}
