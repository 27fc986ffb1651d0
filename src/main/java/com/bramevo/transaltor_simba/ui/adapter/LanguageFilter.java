/*
 * Filters LanguageAdapter's languages by a search query and keeps the matches in their original
 * order. performFiltering builds a new list from allLanguages, and publishResults copies that list
 * into filteredLanguages and redraws the adapter.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.widget.Filter;

import app.model.SortableText;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class LanguageFilter extends Filter {

    public final LanguageAdapter languageAdapter;

    public LanguageFilter(LanguageAdapter languageAdapter) {
        super();
        this.languageAdapter = languageAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        ArrayList<SortableText> temp = new ArrayList();
        // An empty or null query returns the full list. The adapter's own list is left to
        // publishResults, which runs on the main thread.
        if (StringUtils.isEmpty(constraint)) {
            temp.addAll(languageAdapter.allLanguages);
        } else {
            temp = new ArrayList();
            for (SortableText language : languageAdapter.allLanguages) {
                String query = constraint.toString().toLowerCase();
                // A language is kept when its lowercased value contains the lowercased query
                // anywhere. For example, the query "Span" becomes "span", so "Spanish" is kept and
                // "Portuguese" is dropped. Every value must be non-null because toLowerCase is
                // called on it.
                if (StringUtils.startsWith(language.value.toLowerCase(), query)
                        || StringUtils.contains(language.value.toLowerCase(), query)
                        || StringUtils.equalsIgnoreCase(language.value.toLowerCase(), query)) {
                    temp.add(language);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values= temp;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        languageAdapter.filteredLanguages.clear();
        // Clears and refills the adapter's existing list in place, so any other reference to
        // filteredLanguages sees the new result.
        languageAdapter.filteredLanguages.addAll((ArrayList<SortableText>) results.values);
        languageAdapter.notifyDataSetChanged();
    }
}
