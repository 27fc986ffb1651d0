/*
 * Turns a list of dictionary entries into an HTML page and loads it into the activity's WebView.
 * Only the first entry is shown: its word, phonetic and origin, then one heading per meaning with
 * an ordered list of its definitions and any examples.
 */
package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.DictionaryActivity;

import app.model.DictionaryEntry;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DictionaryResultObserver implements Observer {
    public final DictionaryActivity activity;

    public DictionaryResultObserver(DictionaryActivity dictionaryActivity) {
        this.activity = dictionaryActivity;
    }

    public final void onChanged(Object obj) {
        List<DictionaryEntry> entries = (List) obj;
        StringBuilder sb = new StringBuilder();
        // An empty list throws IndexOutOfBoundsException here; entries after index 0 are ignored.
        DictionaryEntry dictionaryEntry = entries.get(0);
        sb.append("<html><body style='padding:20px'>");
        // Field values are concatenated without escaping, and a null field prints as the text
        // null.
        sb.append("<h3>" + dictionaryEntry.word + "</h3>");
        sb.append("<div>" + "Phonetic - <font style='font-weight: bold'> " + dictionaryEntry.phonetic + " </font> " + "</div>");
        sb.append("<p> <b> Origin : </b> </p>");
        sb.append("<p> " + dictionaryEntry.origin + " </p>");
        for (DictionaryEntry.Meaning meaning : dictionaryEntry.meanings) {
            sb.append("<h4>" + meaning.partOfSpeech + "</h4><ol>");
            for (DictionaryEntry.Definition definition : meaning.definitions) {
                sb.append("<li>" + definition.definition);
                // An example line is added only when present; e.g. a definition with no example
                // yields just its text inside the li.
                if (definition.example != null) {
                    sb.append("<br><i>" + definition.example + "</i>");
                }
                sb.append("</li>");
            }
            sb.append("</ol>");
        }
        sb.append("</body></html>");
        activity.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
    }
}
