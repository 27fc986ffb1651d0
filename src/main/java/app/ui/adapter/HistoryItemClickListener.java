/*
 * Click handler for a language list row that passes that row's item to the adapter's result
 * listener, if one is set.
 */
package app.ui.adapter;

import android.view.View;

import app.callback.ResultCallback;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final LanguageAdapter2.LanguageHolder holder;
    public final LanguageAdapter2 adapter;

    public HistoryItemClickListener(LanguageAdapter2 adapter, LanguageAdapter2.LanguageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback resultCallback = this.adapter.getListener();
        if (resultCallback != null) {
            // The position is read when the click happens, not when the row was bound, so it
            // follows the row's current index in the items list.
            resultCallback.onResult(this.adapter.getItems().get(this.holder.getAdapterPosition()));
        }
    }
}
