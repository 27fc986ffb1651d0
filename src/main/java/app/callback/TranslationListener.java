/*
 * Receives either the translated text or an error message from translate.
 */
package app.callback;

public interface TranslationListener {
    void onError(String errorMessage);

    void onSuccess(String result);
}
