package e.c.b.b.j.n;

import android.graphics.Rect;

/** Stand-in for the vision library's recognition options (not served): the box o to read. */
public class j_2 {
    public final Rect o;

    public j_2(Rect rect) {
        this.o = rect;
    }
}
