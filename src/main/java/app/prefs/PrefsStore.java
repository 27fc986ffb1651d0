package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {

    public final SharedPreferences sharedPrefs;

    public PrefsStore(Context context) {
        this.sharedPrefs = context.getApplicationContext().getSharedPreferences("org.horaapps.leafpic.SHARED_PREFS", Context.MODE_PRIVATE);
        this.preferences = this.sharedPrefs;
    }

    public final SharedPreferences.Editor getEditor() {
        return this.sharedPrefs.edit();
    }

    // Names the widget screen and the keyboard settings use for the same file and editor
    public final SharedPreferences preferences;

    public final SharedPreferences.Editor edit() {
        return getEditor();
    }

}
