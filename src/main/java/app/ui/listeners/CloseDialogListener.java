/*
 * Dismisses the dialog whose button was pressed; the static instance can be shared because the
 * handler keeps no state.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {

    public static final CloseDialogListener instance = new CloseDialogListener();

    public CloseDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
