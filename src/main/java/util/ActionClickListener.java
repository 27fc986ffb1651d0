/*
 * Adapts a Kotlin one-argument function into a click listener. Each click passes the clicked view
 * to the function, and its return value is ignored.
 */
package util;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    public final Function1 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke(view);
    }

    public ActionClickListener(Function1 action) {
        this.action = action;
    }
}
