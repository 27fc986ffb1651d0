// Stand-in for Firebase Analytics (not served): events are only written to the log.
// a.b(origin, name, params, ...) is the form the first commit calls logEvent in.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Recorder a = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }

    public final class Recorder {
        public void b(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            logEvent(name, params);
        }
    }
}
