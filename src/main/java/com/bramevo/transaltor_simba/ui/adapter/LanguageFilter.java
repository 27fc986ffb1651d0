package com.bramevo.transaltor_simba.ui.adapter;

import android.widget.Filter;

import app.model.SortableText;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Matches languages by a case-insensitive substring of their value.
 */
public class LanguageFilter extends Filter {

    public final LanguageAdapter languageAdapter;

    public LanguageFilter(LanguageAdapter languageAdapter) {
        super();
        this.languageAdapter = languageAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        ArrayList<SortableText> temp = new ArrayList();
        // An empty or null query restores the full list and returns an empty result.
        // publishResults then adds nothing more.
        if (StringUtils.isEmpty(constraint)) {
            languageAdapter.filteredLanguages.clear();
            languageAdapter.filteredLanguages.addAll(languageAdapter.allLanguages);
        } else {
            languageAdapter.filteredLanguages.clear();
            temp = new ArrayList();
            for (SortableText languageSubscription : languageAdapter.allLanguages) {
                // Lowercasing both sides makes "eng" match "English". Any start or exact match is
                // also a substring match, so the contains test decides alone.
                String query = constraint.toString().toLowerCase();
                if (StringUtils.startsWith(languageSubscription.value.toLowerCase(), query)
                        || StringUtils.contains(languageSubscription.value.toLowerCase(), query)
                        || StringUtils.equalsIgnoreCase(languageSubscription.value.toLowerCase(), query)) {
                    temp.add(languageSubscription);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values= temp;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Results are added to the list without clearing it first; the clearing happens in
        // performFiltering.
        languageAdapter.filteredLanguages.addAll((ArrayList<SortableText>) results.values);
        languageAdapter.notifyDataSetChanged();
    }
}
