/*
 * Click handler that queues a ClipboardReader on the main looper instead of reading the clipboard
 * inline.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

import java.util.Objects;

public final class HeadClipboardClickListener implements View.OnClickListener {
    public final TranslatorHeadService service;

    public HeadClipboardClickListener(TranslatorHeadService translatorHeadService) {
        this.service = translatorHeadService;
    }

    public final void onClick(View view) {
        TranslatorHeadService translatorHeadService = this.service;
        // A null service fails here with NullPointerException at click time, not later inside the
        // posted task.
        Objects.requireNonNull(translatorHeadService);
        // The read runs on a later main-thread pass, after this onClick has returned.
        new Handler(Looper.getMainLooper()).post(new ClipboardReader(translatorHeadService));
    }
}
