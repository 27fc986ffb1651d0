/*
 * Target-language counterpart for the translate screen: the picked SortableText's value is saved,
 * the activity's labels are refreshed, and a REFRESH_LANGUAGES_FROM_KEYBOARD broadcast lets
 * registered receivers reload.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import java.util.Objects;

import app.callback.ResultCallback;
import app.model.SortableText;
import app.prefs.AppPreferences;

public final class ToLangRefreshCallback implements ResultCallback {
    public final TranslateActivity activity;

    public ToLangRefreshCallback(TranslateActivity translateActivity) {
        activity = translateActivity;
    }

    @Override
    public void onResult(Object obj) {
        TranslateActivity translateActivity = activity;
        SortableText sortableText = (SortableText) obj;
        Objects.requireNonNull(translateActivity);
        // The preference write comes first, ahead of the label refresh and the broadcast.
        AppPreferences.setTargetLanguage(sortableText.value);
        translateActivity.updateLanguageLabels();
        translateActivity.sendBroadcast(new Intent("REFRESH_LANGUAGES_FROM_KEYBOARD"));
    }
}
