/*
 * Shows an informational dialog about the floating widget whenever the bound view is clicked; its
 * OK button hands control to WidgetDialogOkListener, which asks the activity to request the
 * overlay permission.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.WidgetActivity;

import java.util.Objects;

public final class AboutWidgetClickListener implements View.OnClickListener {
    public final WidgetActivity activity;

    public AboutWidgetClickListener(WidgetActivity widgetActivity) {
        activity = widgetActivity;
    }

    @Override
    public void onClick(View view) {

        WidgetActivity widgetActivity = this.activity;
        Objects.requireNonNull(widgetActivity);
        WidgetDialogOkListener widgetDialogOkListener = new WidgetDialogOkListener(widgetActivity);
        // The dialog uses the WidgetActivity's activity field as its context, and its message is
        // read from a string resource.
        new AlertDialog.Builder(widgetActivity.activity).setTitle("About Floating Widget")
                .setMessage(widgetActivity.getString(R.string.floating_widget_desc))
                .setPositiveButton("OK", widgetDialogOkListener).show();

    }
}
