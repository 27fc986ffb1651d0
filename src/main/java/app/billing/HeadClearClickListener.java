/*
 * Click handler that empties the head service's input field by setting it to the empty string; no
 * other view is touched.
 */
package app.billing;

import android.view.View;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

public final class HeadClearClickListener implements View.OnClickListener {
    public final TranslatorHeadService service;

    public HeadClearClickListener(TranslatorHeadService translatorHeadService) {
        this.service = translatorHeadService;
    }

    public final void onClick(View view) {
        this.service.inputText.setText("");
    }
}
