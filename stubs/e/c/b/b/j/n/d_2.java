package e.c.b.b.j.n;

import android.os.RemoteException;

/** Stand-in for the vision library's text-recognizer engine interface (not served). */
public interface d_2 {
    /** Recognises the text of the wrapped bitmap; one entry per line found. */
    h_2[] o3(e.c.b.b.g.b_2 wrapper, p5 frame, j_2 options) throws RemoteException;
}
