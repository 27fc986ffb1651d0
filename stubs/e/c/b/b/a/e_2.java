// Ads stand-in: short name of the native ad loader; c.g() tells whether it is still loading.
package e.c.b.b.a;

import android.os.RemoteException;

public class e_2 {
    public interface Loading {
        boolean g() throws RemoteException;
    }

    public final Loading c;

    protected e_2(Loading c) {
        this.c = c;
    }
}
