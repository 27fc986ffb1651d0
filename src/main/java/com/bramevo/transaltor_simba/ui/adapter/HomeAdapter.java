/*
 * Shows the home screen's colored tiles in a RecyclerView, with ad slots mixed in. setItems fills
 * the adapter's items list, and getItemViewType returns type 0 for an item whose text equals a
 * fixed marker string and 1 for every other item. onCreateViewHolder inflates a tile for type 1
 * and a native-ad view for any other type. Tile rows take their tint, height, icon and label from
 * the TextSpan, and a tap on the tile container passes the item at that position to listener.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.widgets.FontTextView;

import holder.NativeAdViewHolder;
import app.ui.base.BoundViewHolder;
import app.callback.ResultCallback;
import app.model.TextSpan;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType, binding and the tile click handler all read this list by position.
     */
    public ArrayList<TextSpan> items = new ArrayList<>();
    /**
     * Height in pixels, forced onto every tile's container at bind time; it must be set before
     * binding, because an unset field is 0 and a height of 0 collapses the tile.
     */
    public int itemHeight;

    /**
     * Optional; taps are ignored while it is null.
     */
    public ResultCallback<TextSpan> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 is the tile type from getItemViewType; type 0, used for marker items, and any
        // other value get the ad layout.
        if (viewType == 1) {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
            return new ViewHolder(v);
        } else {
            View homeBannerAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_home_screen, parent, false);
            return new NativeAdViewHolder(homeBannerAdView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Checks the holder's class instead of the view type, so ad holders are skipped without
        // attempting a cast.
        if (holder instanceof  ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final TextSpan item = items.get(position);
            // color must be a color string that Color.parseColor accepts, such as "#FF8800";
            // anything else throws during bind.
            viewHolder.llMain.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)));
            // Overwrites the height from the layout file on every bind, so all tiles share the
            // same height whatever the inflated value was.
            viewHolder.llMain.getLayoutParams().height = itemHeight;
            viewHolder.ivIcon.setImageResource(item.iconRes);
            viewHolder.tvName.setText(item.text);
        }

    }

    /**
     * Copies the tiles into this adapter's own list; HomeLayoutListener refills it from the caller's
     * list later, so the two must stay separate lists.
     */
    public void setItems(List<TextSpan> list) {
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
        // text must be non-null on every item; an item whose text equals the marker gets type 0,
        // and every other item gets 1.
        return (items.get(position).text.equals("NATIVE_AD_!21)")) ? 0 : 1;
    }

    public class ViewHolder extends BoundViewHolder {

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvName)
        public FontTextView tvName;
        @BindView(R.id.llMain)
        public LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            // llMain is read right after super(itemView), so its field must already be filled when
            // the superclass constructor returns; otherwise this line throws a
            // NullPointerException.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns the holder's position at tap time, so a recycled
                    // holder reports the item it currently shows.
                    if (listener != null) listener.onResult(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
