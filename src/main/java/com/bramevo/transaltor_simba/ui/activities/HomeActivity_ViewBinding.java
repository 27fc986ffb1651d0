/*
 * Binds HomeActivity's views after the base class has bound its own. flAd and rvHome are looked up
 * and stored on the activity, rlMain is only checked to exist as a LinearLayout, and ivMenu and
 * ivAd get click listeners that call onClick. Those two views are kept in fields so unbind can
 * detach their listeners before the base class clears its part.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public HomeActivity target;

  public View menuView;

  public View adView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and castView throws when the view has another
    // type, so a layout mismatch fails at binding time.
    target.flAd = Utils.castView(Utils.findRequiredView(source, R.id.flAd, "field 'flAd'"), R.id.flAd, "field 'flAd'", FrameLayout.class);
    target.rvHome = Utils.castView(Utils.findRequiredView(source, R.id.rvHome, "field 'rvHome'"), R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    Utils.castView(view, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "method 'onClick'");
    menuView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAd, "method 'onClick'");
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled right after this check, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAd = null;
    target.rvHome = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    menuView.setOnClickListener(null);
    menuView = null;
    adView.setOnClickListener(null);
    adView = null;

    super.unbind();
  }
}
