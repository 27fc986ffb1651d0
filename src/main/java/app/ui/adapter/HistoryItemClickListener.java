package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback;

/**
 * Forwards a tap on a language row to the adapter's listener with that row's item.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    public final LanguageAdapter2.LanguageHolder holder;
    public final LanguageAdapter2 parent;

    public HistoryItemClickListener(LanguageAdapter2 languageAdapter2, LanguageAdapter2.LanguageHolder languageHolder) {
        this.parent = languageAdapter2;
        this.holder = languageHolder;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter2 languageAdapter2 = this.parent;
        RecyclerView.ViewHolder viewHolder = this.holder;
        ResultCallback resultCallback = languageAdapter2.getListener();
        // With no listener set the tap is ignored.
        if (resultCallback != null) {
            resultCallback.onResult(languageAdapter2.getItems().get(viewHolder.getAdapterPosition()));
        }
    }
}
