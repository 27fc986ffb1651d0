/*
 * Attaches WidgetActivity's views. tvWidgetStatus, btnStart and tvWidgetTime are stored in the
 * activity's fields, and btnStart and llEarnTime get click listeners that forward to
 * target.onClick. unbind clears those fields, detaches both listeners and then calls the base
 * unbind; a second call throws.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WidgetActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WidgetActivity target;

  public View btnStartView;

  public View llEarnTimeView;

  public WidgetActivity_ViewBinding(WidgetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvWidgetStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvWidgetStatus, "field 'tvWidgetStatus'"), R.id.tvWidgetStatus, "field 'tvWidgetStatus'", TextView.class);
    // btnStart is both a field and a click target, so one required lookup serves both uses. Its
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", LinearLayout.class);
    this.btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the constructor's target, so the listener keeps working after this.target is
        // cleared, until unbind removes it.
        target.onClick(clicked);
      }
    });
    target.tvWidgetTime = Utils.castView(Utils.findRequiredView(source, R.id.tvWidgetTime, "field 'tvWidgetTime'"), R.id.tvWidgetTime, "field 'tvWidgetTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEarnTime, "method 'onClick'");
    this.llEarnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WidgetActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvWidgetStatus = null;
    target.btnStart = null;
    target.tvWidgetTime = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling the activity.
    this.btnStartView.setOnClickListener(null);
    this.btnStartView = null;
    this.llEarnTimeView.setOnClickListener(null);
    this.llEarnTimeView = null;

    super.unbind();
  }
}
