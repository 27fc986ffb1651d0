/*
 * Static front for the app's key-value settings: getters read from the shared PrefsStore with
 * fixed defaults, and setters write one key and commit it. Every call goes through getPreferences,
 * so the preferences field must be set before first use. It also holds five keyboard values in
 * memory that KeyboardDefaultsSaver fills and persists.
 */
package app.prefs;

import com.google.gson.Gson;

public class AppPreferences {

    /**
     * Null until assigned elsewhere; getPreferences throws a RuntimeException while it is null.
     */
    public static PrefsStore preferences;
    /**
     * In-memory copies of the keyboard appearance values; as static ints they start at 0 until
     * assigned.
     */
    public static int keyTextColor , keyBgColor, keyboardBgColor
            , keyBgCorners, keyboardHeight ;

    static {
        new Gson();
    }

    public AppPreferences() {
    }

    public static PrefsStore getPreferences() {
        PrefsStore preferences = AppPreferences.preferences;
        if (preferences == null) {
            throw new RuntimeException("AppPreferences has not been instantiated. Call init() with context");
        }
        return preferences;
    }

    public static long getWidgetTime() {
        // Returns 60000 when WIDGET_TIME has never been written; WidgetCountdownTimer lowers it by
        // 1000 per tick.
        return getPreferences().sharedPrefs.getLong("WIDGET_TIME", 60000L);
    }

    public static boolean isRemoveAds() {
        return getPreferences().sharedPrefs.getBoolean("REMOVE_ADS", false);
    }

    public static String getSourceLanguage() {
        return getPreferences().sharedPrefs.getString("LANG_SRC", "English");
    }

    public static String getTargetLanguage() {
        return getPreferences().sharedPrefs.getString("LANG_TARGET", "Arabic");
    }

    public static boolean isSaveHistory() {
        return getPreferences().sharedPrefs.getBoolean("SAVE_HISTORY", true);
    }


    public static void setInt(String key, int value) {
        // commit writes synchronously on the calling thread before returning, so a following read
        // sees the new value.
        getPreferences().getEditor().putInt(key, value).commit();
    }

    public static void setRemoveAds(boolean value) {
        getPreferences().getEditor().putBoolean("REMOVE_ADS", value).commit();
    }

    public static void setSourceLanguage(String value) {
        getPreferences().getEditor().putString("LANG_SRC", value).commit();
    }

    public static void setTargetLanguage(String value) {
        getPreferences().getEditor().putString("LANG_TARGET", value).commit();
    }
}
