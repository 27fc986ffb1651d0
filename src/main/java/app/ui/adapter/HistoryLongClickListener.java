/*
 * Long-press handler for a history row. It shows a three-option dialog and gives
 * HistoryOptionsListener the chosen index together with the row's entry and position. That
 * listener then copies the source text, copies the translation, or deletes the entry.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.bramevo.transaltor_simba.ui.adapter.HistoryAdapter;

import app.history.model.HistoryModel;

import java.util.Objects;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter.ViewHolder holder;

    public HistoryLongClickListener(HistoryAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        HistoryAdapter adapter = this.holder.adapter;
        Context context = view.getContext();
        int position = this.holder.getAdapterPosition();
        HistoryModel entry = this.holder.adapter.items.get(this.holder.getAdapterPosition());
        Objects.requireNonNull(adapter);
        // The order matters: HistoryOptionsListener treats index 0 as copy source, 1 as copy
        // translation and 2 as delete.
        String[] options = {"Copy Text", "Copy Translated Text", "Delete"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select an option");
        builder.setItems(options, new HistoryOptionsListener(adapter, entry, position));
        builder.show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
