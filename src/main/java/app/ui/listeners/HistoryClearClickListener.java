/*
 * Click handler that asks for confirmation before clearing history; the dialog's Yes button hands
 * off to HistoryClearConfirmListener, which does the deletion.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.HistoryActivity;

public final class HistoryClearClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public HistoryClearClickListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryActivity historyActivity = this.activity;
        // With no items in the adapter, the click does nothing and no dialog appears.
        if (historyActivity.adapter.getItemCount() > 0) {
            // Cancel has a null listener, so it only closes the dialog.
            new AlertDialog.Builder(historyActivity.activity).setTitle("Alert!").setMessage("Are you sure to clear the history?").setNegativeButton("Cancel", null).setPositiveButton("Yes", new HistoryClearConfirmListener(historyActivity)).show();
        }
    }
}
