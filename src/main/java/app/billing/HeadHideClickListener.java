/*
 * Click handler that calls showLanguageList on the head service with Boolean.FALSE;
 * HeadShowClickListener makes the same call with TRUE.
 */
package app.billing;

import android.view.View;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

public final class HeadHideClickListener implements View.OnClickListener {
    public final TranslatorHeadService service;

    public HeadHideClickListener(TranslatorHeadService translatorHeadService) {
        this.service = translatorHeadService;
    }

    public final void onClick(View view) {
        this.service.showLanguageList(Boolean.FALSE);
    }
}
