/*
 * Copies the first item of the system clipboard, coerced to text, into the head service's input
 * field; any failure is printed and leaves the field as it was.
 */
package app.billing;

import android.content.ClipboardManager;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

public final class ClipboardReader implements Runnable {
    public final TranslatorHeadService service;

    public ClipboardReader(TranslatorHeadService translatorHeadService) {
        this.service = translatorHeadService;
    }

    public final void run() {
        TranslatorHeadService translatorHeadService = this.service;
        ClipboardManager clipboardManager = (ClipboardManager) translatorHeadService.getSystemService("clipboard");
        try {
            // An empty clipboard gives a null primary clip or no item at index 0, and the
            // resulting exception lands in the catch below.
            translatorHeadService.inputText.setText(clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(translatorHeadService.getApplicationContext()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
