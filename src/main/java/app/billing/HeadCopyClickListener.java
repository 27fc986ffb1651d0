/*
 * Click handler that takes the current contents of the head service's translated text view as a
 * string and hands them to ClipboardHelper.copyToClipboard.
 */
package app.billing;

import android.view.View;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

import util.ClipboardHelper;

public final class HeadCopyClickListener implements View.OnClickListener {
    public final TranslatorHeadService service;

    public HeadCopyClickListener(TranslatorHeadService translatorHeadService) {
        this.service = translatorHeadService;
    }

    public final void onClick(View view) {
        ClipboardHelper.copyToClipboard(this.service.translatedText.getText().toString());
    }
}
