// Stand-in under androidx core's shortened name for ResourcesCompat; a_4 is its per-thread
// TypedValue cache.
package c.j.c.b;

import android.util.TypedValue;

public final class h_2 {
    public static final ThreadLocal<TypedValue> a_4 = new ThreadLocal<>();
}
