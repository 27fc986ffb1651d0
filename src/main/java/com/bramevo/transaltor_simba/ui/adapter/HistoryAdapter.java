/*
 * Shows translation history rows in a RecyclerView, with ad slots mixed in among ordinary entries.
 * submitList replaces the adapter's own items list and redraws every row. getItemViewType marks an
 * item as an ad slot when its fromCode equals a fixed marker string, and both onCreateViewHolder
 * and onBindViewHolder branch on that type. Ad rows use the native-ad layout and get nothing bound
 * here, while other rows show the source and target text and languages from the HistoryModel. Each
 * history row holder attaches a long-click listener and an open-click listener, and both are
 * handed the holder itself.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.transaltor.R;

import app.history.model.HistoryModel;
import app.ui.adapter.HistoryLongClickListener;
import app.ui.adapter.HistoryOpenClickListener;
import holder.NativeAdViewHolder;
import app.ui.base.BoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list that getItemViewType and onBindViewHolder read by position; it is public, so
     * changes made outside submitList need a notify call before they show.
     */
    public ArrayList<HistoryModel> items = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 is the ad-slot type from getItemViewType; every other value, here 1212, gets a
        // history row.
        if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_history_screen, parent, false);
            return new NativeAdViewHolder(adView);

        } else {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
            return new HistoryAdapter.ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the item rather than read from the holder, so the cast below
        // relies on it matching the type used when the holder was created.
        if (getItemViewType(position) == 1) {

            NativeAdViewHolder ah = (NativeAdViewHolder) holder;

        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            HistoryModel item = items.get(position);

            viewHolder.tvFrom.setText(item.fromText);
            viewHolder.tvTo.setText(item.toText);
            viewHolder.tvFromLang.setText(item.fromLang);
            viewHolder.tvToLang.setText(item.toLang);
        }

    }

    /**
     * Copies list into items instead of keeping the reference, so later changes to the caller's
     * list do not reach the adapter; list must not be null. notifyDataSetChanged redraws all rows
     * and runs no per-item animations.
     */
    public void submitList(List<HistoryModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // fromCode must be non-null on every item because equals is called on it; an item whose
        // fromCode equals the marker string maps to 1, and any other item maps to 1212.
        return (items.get(position).fromCode.equals("NATIVE_AD_!21)")) ? 1 : 1212;
}

    public class ViewHolder extends BoundViewHolder {
        /**
         * Exposes the enclosing adapter on the holder; the click listeners built in the
         * constructor receive this holder.
         */
        public final HistoryAdapter adapter = HistoryAdapter.this;

        @BindView(R.id.tvFrom)
        public TextView tvFrom;
        @BindView(R.id.tvTo)
        public TextView tvTo;

        @BindView(R.id.tvFromLang)
        public TextView tvFromLang;
        @BindView(R.id.tvToLang)
        public TextView tvToLang;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both listeners are created once per holder, not once per bind, and holders are
            // reused for different positions, so the listeners must work out the current position
            // when they fire.
            itemView.setOnLongClickListener(new HistoryLongClickListener(this));
            itemView.setOnClickListener(new HistoryOpenClickListener(this));
        }
    }

}
