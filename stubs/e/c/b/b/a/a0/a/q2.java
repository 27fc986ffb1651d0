// Ads stand-in: short name of the ads settings manager App.onCreate initializes. There is no ad
// service: d(ctx) sets up the local settings client, c(ctx) marks initialization done; g holds
// the request configuration (a default one to start with).
package e.c.b.b.a.a0.a;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import e.c.b.b.j.a.x50;

public final class q2 {
    /** The settings client: g3 = add the initialization listener, v1 = set the adapter creator. */
    public interface Client {
        void g3(p2 listener) throws RemoteException;

        void v1(x50 adapterCreator) throws RemoteException;
    }

    private static q2 instance;

    public final Object a_4 = new Object();
    public boolean c;
    public boolean d;
    public final Object e_4 = new Object();
    public Client f;
    public e.c.b.b.a.q g = new e.c.b.b.a.q(-1, -1, null, new ArrayList<>());
    private p2 listener;

    public static synchronized q2 a() {
        if (instance == null) {
            instance = new q2();
        }
        return instance;
    }

    public void d(Context context) {
        if (f == null) {
            f = new Client() {
                @Override
                public void g3(p2 initListener) {
                    listener = initListener;
                }

                @Override
                public void v1(x50 adapterCreator) {
                }
            };
        }
    }

    public void c(Context context) {
        synchronized (a_4) {
            c = false;
            d = true;
        }
        Log.i("AdsStandIn", "ads initialized (no ads are served)");
    }
}
