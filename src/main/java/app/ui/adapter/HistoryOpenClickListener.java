/*
 * Handles a tap on a history row. It reads the entry at the holder's current adapter position and
 * puts that entry's source text in the "TEXT" extra. It then starts TranslateActivity, which
 * translates such text as soon as it opens.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;
import com.bramevo.transaltor_simba.ui.adapter.HistoryAdapter;

/**
 * Tap on a history row: opens the translation screen with the entry's source text.
 */
public final class HistoryOpenClickListener implements View.OnClickListener {
    public final HistoryAdapter.ViewHolder holder;

    public HistoryOpenClickListener(HistoryAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, TranslateActivity.class);
        // The position is read at tap time rather than at bind time, so it follows rows that moved
        // after binding.
        intent.putExtra("TEXT", holder.adapter.items.get(holder.getAdapterPosition()).fromText);
        context.startActivity(intent);
    }
}
