/*
 * Observes a loading flag and toggles the result card's progress bar: true shows it, and false
 * removes it from the layout with GONE so it takes no space.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import app.ui.binding.ResultCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements Observer {

    public final TranslateActivity activity;

    public VisibilityObserver(TranslateActivity translateActivity) {
        activity = translateActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean isLoading = (Boolean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null flag fails this check; the binding itself must also be set, or checkNotNull
        // throws.
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        if (isLoading.booleanValue()) {
            ResultCardBinding cardBinding = activity.binding;
            Intrinsics.checkNotNull(cardBinding);
            View view = cardBinding.progressBar;
            // A layout without a progressBar skips the change silently, for either value.
            if (view != null) {
                Intrinsics.checkNotNullParameter(view, "<this>");
                view.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // Reached only for false, because the true branch returns early.
        ResultCardBinding cardBinding2 = activity.binding;
        Intrinsics.checkNotNull(cardBinding2);
        View view2 = cardBinding2.progressBar;
        if (view2 != null) {
            Intrinsics.checkNotNullParameter(view2, "<this>");
            view2.setVisibility(View.GONE);
        }
    }
}
