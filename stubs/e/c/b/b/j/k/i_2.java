// Billing stand-in: the billing log and response-bundle reader (f/g = warn, a = response code,
// d = debug message).
package e.c.b.b.j.k;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    private i_2() {
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The bundle's response code; a missing bundle is an error (6), a missing code means OK. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A code stored as a long reads as 0 (OK) here; the billing library also accepts long
        // codes.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
