/*
 * Connects a HistoryAdapter.ViewHolder's four TextView fields to the views with matching ids
 * inside a row view, and clears them again on unbind. The constructor looks the views up once, and
 * unbind works only once because a second call finds target null and throws.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.transaltor.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HistoryAdapter.ViewHolder target;

  /**
   * Each lookup fails at construction if its id is missing from source or the view found is not a
   * TextView, so the row layout must contain all four ids.
   */
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTo = Utils.castView(Utils.findRequiredView(source, R.id.tvTo, "field 'tvTo'"), R.id.tvTo, "field 'tvTo'", TextView.class);
    target.tvFrom = Utils.castView(Utils.findRequiredView(source, R.id.tvFrom, "field 'tvFrom'"), R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvFromLang = Utils.castView(Utils.findRequiredView(source, R.id.tvFromLang, "field 'tvFromLang'"), R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
    target.tvToLang = Utils.castView(Utils.findRequiredView(source, R.id.tvToLang, "field 'tvToLang'"), R.id.tvToLang, "field 'tvToLang'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTo = null;
    target.tvFrom = null;
    target.tvFromLang = null;
    target.tvToLang = null;
  }
}
