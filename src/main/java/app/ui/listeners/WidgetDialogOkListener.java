/*
 * OK button of the floating widget about dialog: calls requestOverlayPermission on the widget
 * activity, whichever dialog or button fired.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.ui.activities.WidgetActivity;

public final class WidgetDialogOkListener implements DialogInterface.OnClickListener {

    public final WidgetActivity activity;

    public WidgetDialogOkListener(WidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestOverlayPermission();
    }

}
