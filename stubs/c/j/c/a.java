// Stand-in under androidx core's shortened name for ContextCompat: b = getColor.
package c.j.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
