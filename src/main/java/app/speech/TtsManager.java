package app.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import util.ClipboardHelper;

/**
 * Reads text aloud through the platform TextToSpeech engine, in the locale of a language name.
 */
public class TtsManager {
    private final TextToSpeech tts;

    public TtsManager(Context context) {
        tts = new TextToSpeech(context, null);
    }

    public void speak(String text, String languageName) {
        // The language is set on every call because one engine reads both the source and the
        // target text.
        tts.setLanguage(Locale.forLanguageTag(ClipboardHelper.getLanguageCode(languageName)));
        // QUEUE_FLUSH drops anything still being read.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
    }

    public void shutdown() {
        tts.shutdown();
    }
}
