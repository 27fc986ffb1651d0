/*
 * Each time it runs, fades the result card's overlay from its current alpha to fully transparent
 * over 1000 ms.
 */
package app.ui.listeners;

import app.ui.binding.ResultCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FadeOutRunnable implements Runnable {

    public final ResultCardBinding binding;

    public FadeOutRunnable(ResultCardBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        ResultCardBinding cardBinding = binding;
        Intrinsics.checkNotNullParameter(cardBinding, "$this_apply");
        // The view property animation starts on its own without start(); the view stays in the
        // layout and only becomes invisible.
        cardBinding.overlay.animate().alpha(0.0f).setDuration(1000);
    }
}
