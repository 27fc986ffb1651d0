/*
 * Fills a BaseActivity's four toolbar fields with views found by id in a source view, and clears
 * them again on unbind. The constructor stores each view after Utils.castView checks its type.
 * unbind nulls the same fields, and once target is cleared a second unbind throws
 * IllegalStateException.
 */
package com.bramevo.transaltor_simba.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.widgets.FontTextView;

import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The toolbar views are optional: findViewById gives null for a missing id and Utils.castView only
    // checks the type.
    target.rlToolbar = Utils.castView(source.findViewById(R.id.rlToolbar), R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivBack = Utils.castView(source.findViewById(R.id.ivBack), R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.tvTitle = Utils.castView(source.findViewById(R.id.tvTitle), R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
    target.ivRightIcon = Utils.castView(source.findViewById(R.id.ivRightIcon), R.id.ivRightIcon, "field 'ivRightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above fail on any later call, so the
    // bindings are released only once.
    this.target = null;

    target.rlToolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRightIcon = null;
  }
}
