package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.ui.activities.WidgetActivity;

/**
 * Dialog button handler that only dismisses the dialog.
 */
public final class WidgetDialogDismissListener implements DialogInterface.OnClickListener {

    public static final WidgetDialogDismissListener instance = new WidgetDialogDismissListener();

    public WidgetDialogDismissListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i = WidgetActivity.NO_FLAGS;
        dialog.dismiss();
    }

}
