/*
 * Handles the result of a speech recognition activity on the translate screen: the first
 * recognized phrase is put into the source text box, and a translation of it starts at once.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import java.util.ArrayList;

import app.ui.binding.ResultCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechResultCallback implements ActivityResultCallback {

    public final TranslateActivity activity;

    public SpeechResultCallback(TranslateActivity translateActivity) {
        activity = translateActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        TranslateActivity translateActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(translateActivity, "this$0");
        Intent intent = activityResult.getData();
        // With no data Intent, the input and translation are left untouched.
        if (intent != null) {
            ResultCardBinding cardBinding = translateActivity.binding;
            Intrinsics.checkNotNull(cardBinding);
            EditText editText = cardBinding.etFrom;
            ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            String spokenText;
            // A missing result list or a null first phrase becomes an empty string, which still
            // clears the box and triggers translateInput.
            if (results == null || (spokenText = results.get(0)) == null) {
                spokenText = "";
            }
            editText.setText(spokenText);
            translateActivity.translateInput();
        }
    }

}
