// Stand-in for the shortened (outlined) helper the first commit calls: w writes an int preference.
package e.a.b.a;

import app.prefs.AppPreferences;

public final class a {
    public static void w(String key, int value) {
        AppPreferences.getPreferences().getEditor().putInt(key, value).commit();
    }
}
