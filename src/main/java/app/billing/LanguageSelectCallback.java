package app.billing;

import android.content.Intent;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

import app.callback.ResultCallback;
import app.model.SortableText;
import app.prefs.AppPreferences;

import java.util.Objects;

public final class LanguageSelectCallback implements ResultCallback {
    public final Boolean enabled;
    public final TranslatorHeadService service;

    public LanguageSelectCallback(TranslatorHeadService translatorHeadService, Boolean bool) {
        this.service = translatorHeadService;
        this.enabled = bool;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        TranslatorHeadService translatorHeadService = this.service;
        Boolean bool = this.enabled;
        SortableText sortableText = (SortableText) obj;
        Objects.requireNonNull(translatorHeadService);
        if (bool.booleanValue()) {
            AppPreferences.setSourceLanguage(sortableText.value);
        } else {
            AppPreferences.setTargetLanguage(sortableText.value);
        }
        translatorHeadService.languagesContainer.setVisibility(8);
        translatorHeadService.updateLanguageLabels();
        translatorHeadService.sendBroadcast(new Intent("REFRESH_LANGUAGES"));
    }
}
