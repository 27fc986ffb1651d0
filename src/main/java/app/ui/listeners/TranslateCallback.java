package app.ui.listeners;

import android.app.Dialog;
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
        if (this.activity.tvTranslated != null) {
            this.activity.tvTranslated.setText(translatedText);
            this.activity.pbLoader.setVisibility(8);
        }
    }

    public void onError(String eMsg) {
        if (this.activity.tvTranslated != null) {
            DialogManager dialogManager = DialogManager.INSTANCE;
            TranslateActivity translateActivity = this.activity.activity;
            dialogManager.dismissDialog();
            dialogManager.dialog = new Dialog(translateActivity, R.style.actionSheetTheme);
            Dialog dialog = dialogManager.dialog;
            dialog.setContentView(R.layout.dialog_error);
            Dialog dialog2 = dialogManager.dialog;
            TextView textView = (TextView) dialog2.findViewById(R.id.tvTitle);
            Dialog dialog3 = dialogManager.dialog;
            TextView textView2 = (TextView) dialog3.findViewById(R.id.tvMessage);
            textView.setText("Error");
            textView2.setText(eMsg);
            Dialog dialog4 = dialogManager.dialog;
            dialog4.findViewById(R.id.btnOk).setOnClickListener(new DialogDismissClickListener(dialogManager));
            Dialog dialog5 = dialogManager.dialog;
            dialog5.show();
            this.activity.pbLoader.setVisibility(8);
        }
    }
}
