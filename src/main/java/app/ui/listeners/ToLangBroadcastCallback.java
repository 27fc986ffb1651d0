/*
 * Applies a target-language pick on the translate screen: saves the SortableText's value as the
 * target language, refreshes the activity's language labels and broadcasts
 * REFRESH_LANGUAGES_FROM_KEYBOARD so registered receivers pick up the change.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import app.callback.ResultCallback;
import app.model.SortableText;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ToLangBroadcastCallback implements ResultCallback {
    public final TranslateActivity activity;

    public ToLangBroadcastCallback(TranslateActivity translateActivity) {
        activity = translateActivity;
    }

    @Override
    public void onResult(Object obj) {
        TranslateActivity translateActivity = this.activity;
        // Anything other than a SortableText throws ClassCastException; null fails when value is
        // read.
        SortableText sortableText = (SortableText) obj;
        Intrinsics.checkNotNullParameter(translateActivity, "this$0");
        AppPreferences.setTargetLanguage(sortableText.value);
        translateActivity.updateLanguageLabels();
        translateActivity.sendBroadcast(new Intent("REFRESH_LANGUAGES_FROM_KEYBOARD"));
    }

}
