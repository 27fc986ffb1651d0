/*
 * Button handler that does nothing; AlertDialog still dismisses itself after the click, so the
 * button simply closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class WidgetDialogNoOpListener implements DialogInterface.OnClickListener {

    public static final WidgetDialogNoOpListener instance = new WidgetDialogNoOpListener();

    public WidgetDialogNoOpListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
