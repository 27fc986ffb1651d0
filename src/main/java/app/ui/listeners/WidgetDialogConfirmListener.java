/*
 * Dialog button handler that ignores the dialog and the button and asks the widget activity to
 * request the overlay permission.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.ui.activities.WidgetActivity;

public final class WidgetDialogConfirmListener implements DialogInterface.OnClickListener {

    public final WidgetActivity activity;

    public WidgetDialogConfirmListener(WidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestOverlayPermission();
    }
}
