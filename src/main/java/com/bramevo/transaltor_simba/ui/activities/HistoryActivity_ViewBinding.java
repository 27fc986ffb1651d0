/*
 * Connects HistoryActivity to its layout. The constructor looks up the list and empty-state views
 * by id and stores them in the activity's fields, and it makes the new-translation button log an
 * event and open TranslateActivity. unbind reverses this by clearing the fields and the click
 * listener, and it may be called only once.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.App;
import app.util.Analytics;
import com.bramevo.transaltor_simba.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  public HistoryActivity target;

  public View viewFabNewTranslation;

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, with the quoted field or method name in its message, when the
    // layout lacks the id, so a missing view fails at bind time rather than later.
    target.rvHistory = Utils.castView(Utils.findRequiredView(source, R.id.rvHistory, "field 'rvHistory'"), R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.castView(Utils.findRequiredView(source, R.id.tvNoHistory, "field 'tvNoHistory'"), R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabNewTranslation, "method 'onClick'");
    viewFabNewTranslation = view;
    // DebouncingOnClickListener drops a click that follows too quickly after the previous one, so
    // a double tap opens a single TranslateActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (clickedView.getId() == R.id.fabNewTranslation) {
          // target.activity is assigned in initViews, so a click before that would have no
          // Context. The id check ignores any other view.
          Context context = target.activity;
          Analytics.logEvent("TranslateActivity");
          context.startActivity(new Intent(context, TranslateActivity.class));
        }
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws because target is cleared on the first one. Nulling the activity's
    // fields lets later async callbacks, such as the history result, see that the views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.tvNoHistory = null;

    viewFabNewTranslation.setOnClickListener(null);
    viewFabNewTranslation = null;

    super.unbind();
  }
}
