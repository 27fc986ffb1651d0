// Ads stand-in: short name of a native ad image; b is its drawable.
package e.c.b.b.j.a;

import android.graphics.drawable.Drawable;

public class t80 extends e.c.b.b.a.d0.a.b_2 {
    public Drawable b;
}
