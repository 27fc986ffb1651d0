/*
 * Wraps one private SharedPreferences file opened through the application context, which keeps no
 * reference to a passed-in Activity, and hands out editors for it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {

    public final SharedPreferences sharedPrefs;

    public PrefsStore(Context context) {
        this.sharedPrefs = context.getApplicationContext().getSharedPreferences("org.horaapps.leafpic.SHARED_PREFS", Context.MODE_PRIVATE);
    }

    public final SharedPreferences.Editor getEditor() {
        return this.sharedPrefs.edit();
    }

}
