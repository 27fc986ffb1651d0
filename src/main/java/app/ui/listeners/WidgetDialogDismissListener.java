/*
 * Closes whichever dialog was clicked; one static instance is shared, which works because the
 * handler holds no state.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class WidgetDialogDismissListener implements DialogInterface.OnClickListener {

    public static final WidgetDialogDismissListener instance = new WidgetDialogDismissListener();

    public WidgetDialogDismissListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
