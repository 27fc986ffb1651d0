/*
 * Connects an OnlineTransAdapter.ViewHolder's icon and name fields to the views with matching ids
 * in a translator row, and clears them on unbind. The lookups happen once in the constructor, and
 * a second unbind throws because target is already null.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.transaltor.R;

public class OnlineTransAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OnlineTransAdapter.ViewHolder target;

  /**
   * Construction fails if ivIcon is missing or not an AppCompatImageView, or if tvName is missing
   * or not a TextView.
   */
  public OnlineTransAdapter$ViewHolder_ViewBinding(OnlineTransAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineTransAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
