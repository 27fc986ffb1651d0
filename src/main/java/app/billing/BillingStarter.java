/*
 * Builds the billing client for a BillingManager from the app-wide context and the manager's
 * purchase listener, stores it on the manager, then calls c on it with a new BillingSetupListener
 * for that manager.
 */
package app.billing;

import android.content.Context;

import com.bramevo.transaltor_simba.App;

import e.a.a.a.d_2;
import e.a.a.a.i_2;

import java.util.concurrent.Callable;

public final class BillingStarter implements Callable {
    public final BillingManager manager;

    public BillingStarter(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call() {
        BillingManager manager = this.manager;
        Context context = App.instance;
        i_2 listener = manager.purchasesUpdatedListener;
        // Both checks run before d_2 is built, so a null App.instance or a null listener fails
        // with IllegalArgumentException and leaves billingClient unchanged.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        d_2 build = new d_2(true, context, listener);
        // Assigned before c runs, so the manager already holds this client when the setup listener
        // is handed over.
        manager.billingClient = build;
        build.c(new BillingSetupListener(manager));
        return 1;
    }
}
