/*
 * Builds, once and lazily, a map from language display names to codes and shares it through
 * getInstance. The constructor reads NAMES_AND_CODES as consecutive name and code pairs.
 * getInstance is synchronized, so concurrent first calls create a single instance.
 * getLanguageCodes returns the map itself, so every caller sees the same entries.
 */
package app.lang;

import java.util.HashMap;

/**
 * Maps each language's English display name (as the pickers list it and the preferences store it)
 * to the code the translator takes as sl/tl and the speech recogniser as its language.
 */
public class LanguageCodes {
    private static LanguageCodes instance;
    public final HashMap<String, String> languageCodes = new HashMap<>();

    /**
     * Flat pairs: each even index holds a name and the next index holds its code, e.g. index 0
     * "Afrikaans" and index 1 "af". The length must stay even, or the constructor reads past the
     * end and throws.
     */
    private static final String[] NAMES_AND_CODES = {
            "Afrikaans", "af", "Albanian", "sq", "Amharic", "am", "Arabic", "ar", "Armenian", "hy",
            "Azerbaijani", "az", "Basque", "eu", "Belarusian", "be", "Bengali", "bn", "Bosnian", "bs",
            "Bulgarian", "bg", "Catalan", "ca", "Cebuano", "ceb", "Chichewa", "ny",
            "Chinese Simplified", "zh-CN", "Chinese Traditional", "zh-TW", "Corsican", "co",
            "Croatian", "hr", "Czech", "cs", "Danish", "da", "Dutch", "nl", "English", "en",
            "Esperanto", "eo", "Estonian", "et", "Filipino", "tl", "Finnish", "fi", "French", "fr",
            "Frisian", "fy", "Galician", "gl", "Georgian", "ka", "German", "de", "Greek", "el",
            "Gujarati", "gu", "Haitian Creole", "ht", "Hausa", "ha", "Hawaiian", "haw", "Hebrew", "iw",
            "Hindi", "hi", "Hmong", "hmn", "Hungarian", "hu", "Icelandic", "is", "Igbo", "ig",
            "Indonesian", "id", "Irish", "ga", "Italian", "it", "Japanese", "ja", "Javanese", "jw",
            "Kannada", "kn", "Kazakh", "kk", "Khmer", "km", "Kinyarwanda", "rw", "Korean", "ko",
            "Kurdish", "ku", "Kyrgyz", "ky", "Lao", "lo", "Latin", "la", "Latvian", "lv",
            "Lithuanian", "lt", "Luxembourgish", "lb", "Macedonian", "mk", "Malagasy", "mg",
            "Malay", "ms", "Malayalam", "ml", "Maltese", "mt", "Maori", "mi", "Marathi", "mr",
            "Mongolian", "mn", "Myanmar", "my", "Nepali", "ne", "Norwegian", "no", "Odia", "or",
            "Pashto", "ps", "Persian", "fa", "Polish", "pl", "Portuguese", "pt", "Punjabi", "pa",
            "Romanian", "ro", "Russian", "ru", "Samoan", "sm", "Scots Gaelic", "gd", "Serbian", "sr",
            "Sesotho", "st", "Shona", "sn", "Sindhi", "sd", "Sinhala", "si", "Slovak", "sk",
            "Slovenian", "sl", "Somali", "so", "Spanish", "es", "Sundanese", "su", "Swahili", "sw",
            "Swedish", "sv", "Tajik", "tg", "Tamil", "ta", "Tatar", "tt", "Telugu", "te", "Thai", "th",
            "Turkish", "tr", "Turkmen", "tk", "Ukrainian", "uk", "Urdu", "ur", "Uyghur", "ug",
            "Uzbek", "uz", "Vietnamese", "vi", "Welsh", "cy", "Xhosa", "xh", "Yiddish", "yi",
            "Yoruba", "yo", "Zulu", "zu"
    };

    private LanguageCodes() {
        // Steps by two; i = 2 maps "Albanian" to "sq". If a name appeared twice, its last code
        // would win.
        for (int i = 0; i < NAMES_AND_CODES.length; i += 2) {
            languageCodes.put(NAMES_AND_CODES[i], NAMES_AND_CODES[i + 1]);
        }
    }

    public static synchronized LanguageCodes getInstance() {
        if (instance == null) {
            instance = new LanguageCodes();
        }
        return instance;
    }

    /**
     * Returns the live map, not a copy, so a change made through it affects every caller.
     */
    public HashMap<String, String> getLanguageCodes() {
        return languageCodes;
    }
}
