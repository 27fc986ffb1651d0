// Ads stand-in: short name of an ads flag with its default value d; c(ctx) loads the flags (all
// stay at their defaults here). Y7 = initialize on a background thread, off.
package e.c.b.b.j.a;

import android.content.Context;

public final class xu {
    public static final xu Y7 = new xu(false);

    public final Object d;

    private xu(Object defaultValue) {
        this.d = defaultValue;
    }

    public static void c(Context context) {
    }
}
