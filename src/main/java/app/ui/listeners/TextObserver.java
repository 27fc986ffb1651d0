/*
 * LiveData observer that shows each new translated String in the result card's tvTranslated view.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import app.ui.binding.ResultCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextObserver implements Observer {

    public final TranslateActivity activity;

    public TextObserver(TranslateActivity translateActivity) {
        activity = translateActivity;
    }

    @Override
    public void onChanged(Object obj) {
        String result = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ResultCardBinding cardBinding = this.activity.binding;
        // The activity's binding must exist by the time a value arrives, or this check throws.
        Intrinsics.checkNotNull(cardBinding);
        cardBinding.tvTranslated.setText(result);
    }
}
