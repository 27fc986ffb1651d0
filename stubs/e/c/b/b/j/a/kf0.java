// Ads stand-in: short name of the two background executors of the ads library.
package e.c.b.b.j.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class kf0 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private kf0() {
    }
}
