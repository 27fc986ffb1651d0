package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.DictionaryActivity;

import app.model.DictionaryEntry;

import c.r.x;

import java.util.List;

public final class DictionaryResultObserver implements x {
    public final DictionaryActivity activity;

    public DictionaryResultObserver(DictionaryActivity dictionaryActivity) {
        this.activity = dictionaryActivity;
    }

    public final void a(Object obj) {
        List<DictionaryEntry> list = (List) obj;
        StringBuilder sb = new StringBuilder();
        DictionaryEntry dictionaryEntry = list.get(0);
        sb.append("<html><body style='padding:20px'>");
        sb.append("<h3>" + ((String) null) + "</h3>");
        sb.append("<div>" + "Phonetic - <font style='font-weight: bold'> " + ((String) null) + " </font> " + "</div>");
        sb.append("<p> <b> Origin : </b> </p>");
        sb.append("<p> " + ((String) null) + " </p>");
        throw null;
    }
}
