// The app's own helper, outlined under this short package by the build: w writes an int preference.
package e.a.b.a;

import app.prefs.AppPreferences;

public final class a {
    public static void w(String key, int value) {
        AppPreferences.getPreferences().getEditor().putInt(key, value).commit();
    }
}
