package e.c.b.b.p.c;

import android.util.SparseArray;

import e.c.b.b.j.n.h_2;

/** Stand-in for the vision library's text block (not served): its lines a, in line order. */
public class a {
    public final h_2[] a;

    public a(SparseArray<h_2> lines) {
        this.a = new h_2[lines.size()];
        for (int i = 0; i < lines.size(); i++) {
            this.a[i] = lines.valueAt(i);
        }
    }
}
