package app.model;

import java.util.List;

/**
 * One dictionary entry as the dictionary API sends it (filled by Gson): the word, its phonetic
 * spelling and origin, and its meanings, each with a part of speech and definitions with examples.
 */
public class DictionaryEntry {
    public String word;
    public String phonetic;
    public String origin;
    /**
     * Gson leaves any field absent from the JSON null, so each of these, lists included, may be
     * null.
     */
    public List<Meaning> meanings;

    public static class Meaning {
        public String partOfSpeech;
        public List<Definition> definitions;
    }

    public static class Definition {
        public String definition;
        public String example;
    }
}
