// Ads stand-in: short name of the ads library's log (b = debug, h = warning with its error).
package e.c.b.b.j.a;

import android.util.Log;

public final class vf0 {
    private vf0() {
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
