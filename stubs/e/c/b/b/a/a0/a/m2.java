// Ads stand-in: ads initialization run on a background executor.
package e.c.b.b.a.a0.a;

import android.content.Context;

public final class m2 implements Runnable {
    private final q2 settings;
    private final Context context;

    public m2(q2 settings, Context context, Object listener) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.c(context);
    }
}
