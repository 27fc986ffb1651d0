package app.history.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.prefs.AppPreferences;
import util.ClipboardHelper;

/**
 * One saved translation, a row of the HistoryModel table; the time it was made is its key.
 */
@Entity
public class HistoryModel {
    /**
     * Two entries made in the same millisecond share a key; the second replaces the first on
     * insert.
     */
    @PrimaryKey
    public long timeStamp;
    public String fromLang;
    public String fromText;
    public String toLang;
    public String toText;
    public boolean isStarred;
    public String fromCode;
    public String toCode;

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    /**
     * Stamps the entry with the current time and the languages chosen now.
     */
    public void refresh() {
        // A new timeStamp is a new key, so inserting after refresh adds a row instead of replacing
        // the old one.
        timeStamp = System.currentTimeMillis();
        fromLang = AppPreferences.getSourceLanguage();
        toLang = AppPreferences.getTargetLanguage();
        fromCode = ClipboardHelper.getLanguageCode(fromLang);
        toCode = ClipboardHelper.getLanguageCode(toLang);
    }
}
