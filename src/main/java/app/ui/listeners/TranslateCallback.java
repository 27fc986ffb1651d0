/*
 * Delivers a translation result to the translate screen: success puts the text into tvTranslated,
 * failure shows an error dialog through the shared DialogManager, and both hide the progress
 * loader.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import app.callback.TranslationListener;
import app.ui.dialog.DialogDismissClickListener;
import app.ui.dialog.DialogManager;

public class TranslateCallback implements TranslationListener {
    public final TranslateActivity activity;

    public TranslateCallback(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    public void onSuccess(String translatedText) {
        // Both callbacks do nothing when tvTranslated is null, and the loader then stays visible.
        if (this.activity.tvTranslated != null) {
            this.activity.tvTranslated.setText(translatedText);
            this.activity.pbLoader.setVisibility(View.GONE);
        }
    }

    public void onError(String errorMessage) {
        if (this.activity.tvTranslated != null) {
            DialogManager dialogManager = DialogManager.INSTANCE;
            TranslateActivity translateActivity = this.activity.activity;
            // Any dialog DialogManager already holds is dismissed first, because its dialog field
            // is replaced by the new one below and only one dialog is tracked.
            dialogManager.dismissDialog();
            // Built on the screen's activity field with the actionSheetTheme style and the
            // dialog_error layout; the OK button closes it through DialogDismissClickListener.
            dialogManager.dialog = new Dialog(translateActivity, R.style.actionSheetTheme);
            dialogManager.dialog.setContentView(R.layout.dialog_error);
            TextView titleView = dialogManager.dialog.findViewById(R.id.tvTitle);
            TextView messageView = dialogManager.dialog.findViewById(R.id.tvMessage);
            titleView.setText("Error");
            messageView.setText(errorMessage);
            dialogManager.dialog.findViewById(R.id.btnOk).setOnClickListener(new DialogDismissClickListener(dialogManager));
            dialogManager.dialog.show();
            this.activity.pbLoader.setVisibility(View.GONE);
        }
    }
}
