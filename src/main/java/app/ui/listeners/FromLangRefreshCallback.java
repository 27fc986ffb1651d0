/*
 * Applies a picked source language for the translate screen in three steps: store the
 * SortableText's value in preferences, refresh the activity's language labels, then broadcast
 * REFRESH_LANGUAGES_FROM_KEYBOARD so registered receivers reload their languages.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import java.util.Objects;

import app.callback.ResultCallback;
import app.model.SortableText;
import app.prefs.AppPreferences;

public final class FromLangRefreshCallback implements ResultCallback {
    public final TranslateActivity activity;

    public FromLangRefreshCallback(TranslateActivity translateActivity) {
        activity = translateActivity;
    }

    @Override
    public void onResult(Object obj) {
        TranslateActivity translateActivity = activity;
        SortableText sortableText = (SortableText) obj;
        Objects.requireNonNull(translateActivity);
        // Written before the label refresh and the broadcast, so both run after the new value is
        // stored.
        AppPreferences.setSourceLanguage(sortableText.value);
        translateActivity.updateLanguageLabels();
        translateActivity.sendBroadcast(new Intent("REFRESH_LANGUAGES_FROM_KEYBOARD"));
    }
}
