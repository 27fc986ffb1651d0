/*
 * Connects a LanguageAdapter.ViewHolder's name text and selection mark to the views with matching
 * ids in a language row, and clears them on unbind. The lookups run once in the constructor, and a
 * second unbind throws because target is already null.
 */
package com.bramevo.transaltor_simba.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.transaltor.R;

public class LanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.ViewHolder target;

  /**
   * Construction fails if either id is missing, if tvName is not an AppCompatTextView, or if
   * ivSelected is not an AppCompatImageView.
   */
  public LanguageAdapter$ViewHolder_ViewBinding(LanguageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.ivSelected = Utils.castView(Utils.findRequiredView(source, R.id.ivSelected, "field 'ivSelected'"), R.id.ivSelected, "field 'ivSelected'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LanguageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.ivSelected = null;
  }
}
