/*
 * Connects a HomeAdapter.ViewHolder's icon, name and container fields to the views with matching
 * ids in a home tile view, and clears them on unbind. The lookups happen once in the constructor,
 * and a second unbind throws because target is already null.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.widgets.FontTextView;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeAdapter.ViewHolder target;

  /**
   * Construction fails if any of the three ids is missing or points to a view of another class;
   * for example, tvName must be a FontTextView.
   */
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", FontTextView.class);
    target.llMain = Utils.castView(Utils.findRequiredView(source, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.llMain = null;
  }
}
