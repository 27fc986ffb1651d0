// Stand-in under Room's shortened name for Room: g = databaseBuilder (hands on to room-runtime).
package c.o;

import android.content.Context;

import c.v.f_2;

public final class a {
    public static f_2.a g(Context context, Class klass, String name) {
        return new f_2.a(context, klass, name);
    }
}
