/*
 * Lists languages in a picker and narrows them by a search query. allLanguages holds the full set
 * and filteredLanguages holds what is shown. getFilter returns a LanguageFilter that rebuilds
 * filteredLanguages from allLanguages and then redraws the list. Each row shows a language's value
 * with a check mark when the item is flagged, and a tap hands the shown item to listener.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.transaltor.R;

import app.callback.ResultCallback;
import app.model.SortableText;
import app.ui.base.BoundViewHolder;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * The caller fills this list; nothing here copies it into filteredLanguages, so rows appear
     * only after a filter has run or after the caller fills that list as well.
     */
    public ArrayList<SortableText> allLanguages = new ArrayList<>();
    public ArrayList<SortableText> filteredLanguages = new ArrayList<>();

    public ResultCallback<SortableText> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_picker, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Positions index filteredLanguages, not allLanguages, so the rows follow the current
        // query.
        SortableText item = filteredLanguages.get(position);
        viewHolder.tvName.setText(item.value);
        // GONE rather than INVISIBLE, so an unflagged row reserves no space for the mark;
        // visibility is set in both cases because holders are reused.
        viewHolder.ivSelected.setVisibility(item.flagged ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return filteredLanguages.size();
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter; a filter holds only this adapter and keeps no state
        // between queries.
        return new LanguageFilter(this);
    }

    public class ViewHolder extends BoundViewHolder {

        @BindView(R.id.tvName)
        public AppCompatTextView tvName;
        @BindView(R.id.ivSelected)
        public AppCompatImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at tap time, so it indexes filteredLanguages as it
                    // stands after the last filter pass; listener must be set before any row can
                    // be tapped.
                    listener.onResult(filteredLanguages.get(getAdapterPosition()));
                }
            });
        }
    }
}
