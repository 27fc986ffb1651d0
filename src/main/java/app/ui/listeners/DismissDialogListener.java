package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

/**
 * Dialog button handler that only dismisses the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    public DismissDialogListener() {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i = HomeActivity.staticFlag;
        dialog.dismiss();
    }
}
