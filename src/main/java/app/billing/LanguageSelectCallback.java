/*
 * Handles a language picked from a list: stores it as the source or the target language, hides the
 * language container, refreshes the head's labels and broadcasts REFRESH_LANGUAGES.
 */
package app.billing;

import android.content.Intent;
import android.view.View;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

import app.callback.ResultCallback;
import app.model.SortableText;
import app.prefs.AppPreferences;

import java.util.Objects;

public final class LanguageSelectCallback implements ResultCallback {
    /**
     * Chooses which preference is written; it is unboxed on each result, so a null here throws
     * NullPointerException.
     */
    public final Boolean isSource;
    public final TranslatorHeadService service;

    public LanguageSelectCallback(TranslatorHeadService translatorHeadService, Boolean isSource) {
        this.service = translatorHeadService;
        this.isSource = isSource;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        TranslatorHeadService translatorHeadService = this.service;
        SortableText sortableText = (SortableText) obj;
        Objects.requireNonNull(translatorHeadService);
        if (this.isSource.booleanValue()) {
            // Each setter commits synchronously, so the new value is already stored when the
            // labels update and the broadcast goes out below.
            AppPreferences.setSourceLanguage(sortableText.value);
        } else {
            AppPreferences.setTargetLanguage(sortableText.value);
        }
        translatorHeadService.languagesContainer.setVisibility(View.GONE);
        translatorHeadService.updateLanguageLabels();
        translatorHeadService.sendBroadcast(new Intent("REFRESH_LANGUAGES"));
    }
}
