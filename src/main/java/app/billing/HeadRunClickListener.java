/*
 * Click handler that starts a translation by calling the head service's translate method,
 * whichever view was clicked.
 */
package app.billing;

import android.view.View;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

public final class HeadRunClickListener implements View.OnClickListener {
    public final TranslatorHeadService service;

    public HeadRunClickListener(TranslatorHeadService translatorHeadService) {
        this.service = translatorHeadService;
    }

    public final void onClick(View view) {
        this.service.translate();
    }
}
