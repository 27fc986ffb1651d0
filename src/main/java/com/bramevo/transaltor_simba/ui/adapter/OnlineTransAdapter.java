/*
 * Lists online translators in a RecyclerView with ad slots mixed in. getItemViewType returns 1 for
 * an item whose name equals a fixed marker string and 1212 for every other item.
 * onCreateViewHolder inflates the native-ad layout for type 1 and a translator row for any other
 * type, and onBindViewHolder binds only the translator rows. Each row shows the translator's name
 * and a drawable found by its icon name, and a tap passes the item at that position to listener.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.App;

import app.callback.ResultCallback;
import app.model.TranslatorInfo;
import holder.NativeAdViewHolder;
import app.ui.base.BoundViewHolder;

import java.util.ArrayList;

public class OnlineTransAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and filled from outside; changes need a notify call before they show.
     */
    public ArrayList<TranslatorInfo> items = new ArrayList<>();
    public ResultCallback<TranslatorInfo> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fb_native_ad, parent, false);
            return new NativeAdViewHolder(adView);

        } else {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_translator, parent, false);
            return new OnlineTransAdapter.ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the item, so the cast below depends on the item at this
        // position still having the type its holder was created for.
        if (getItemViewType(position) == 1) {

            NativeAdViewHolder ah = (NativeAdViewHolder) holder;

        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            TranslatorInfo item = items.get(position);
            viewHolder.tvName.setText(item.name);
            // Resolves item.icon as a drawable name in the app's own package at bind time; for
            // example, the icon "ic_x" finds R.drawable.ic_x. getIdentifier returns 0 when no
            // drawable has that name.
            viewHolder.ivIcon.setImageResource(
                    App.instance.getCachedResources().getIdentifier(item.icon, "drawable", App.instance.getPackageName()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

            // name must be non-null on every item because equals is called on it.
            return !items.get(position).name.equals("NATIVE_AD_!21)") ? 1212 : 1;
        }

    public class ViewHolder extends BoundViewHolder {

        @BindView(R.id.ivIcon)
        public AppCompatImageView ivIcon;
        @BindView(R.id.tvName)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read at tap time, so it matches what the recycled holder
                    // currently shows; while listener is null, a tap does nothing.
                    if (listener != null) listener.onResult(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
