/*
 * Connects TranslateActivity's layout to the activity. The constructor looks up each view in
 * source and stores six of them in the activity's fields. It attaches a click listener to thirteen
 * views, and each listener forwards the click to the single target.onClick method. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind undoes the binding in a fixed order, then hands off to BaseActivity_ViewBinding.unbind,
 * and it can run only once.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity_ViewBinding;
import com.bramevo.transaltor_simba.ui.widgets.FontTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TranslateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. The constructor sets it and unbind sets it to null, which is how a
   * repeated unbind call is detected.
   */
  public TranslateActivity target;

  /**
   * Each of these View fields holds one clickable view from the layout. It is kept only so unbind
   * can remove that view's listener and then release the reference.
   */
  public View speakToView;

  public View fabSwapView;

  public View btnTranslateView;

  public View llFromLangView;

  public View llToLangView;

  public View ivCopyView;

  public View ivPasteView;

  public View ivSpeakTopView;

  public View ivClearTopView;

  public View ivHistoryView;

  public View ivShareView;

  public View tvCameraView;

  public View ivMicView;

  public TranslateActivity_ViewBinding(TranslateActivity target, View source) {
    // BaseActivity_ViewBinding does its own part of the binding before the views specific to this
    // activity are handled.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it holds the current lookup while that view is cast, stored
    // and given a listener.
    View view;
    // These five views are looked up with findViewById and checked only for type, unlike the later
    // lookups that go through Utils.findRequiredView.
    target.etFrom = Utils.castView(source.findViewById(R.id.etFrom), R.id.etFrom, "field 'etFrom'", AppCompatEditText.class);
    target.tvTranslated = Utils.castView(source.findViewById(R.id.tvTranslated), R.id.tvTranslated, "field 'tvTranslated'", FontTextView.class);
    target.pbLoader = Utils.castView(source.findViewById(R.id.pbLoader), R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvFromLang = Utils.castView(source.findViewById(R.id.tvFromLang), R.id.tvFromLang, "field 'tvFromLang'", FontTextView.class);
    target.tvToLang = Utils.castView(source.findViewById(R.id.tvToLang), R.id.tvToLang, "field 'tvToLang'", FontTextView.class);
    // tvSpeakTo is both an activity field and a click target, so one required lookup serves both
    // uses: the view is cast into target.tvSpeakTo and also kept in speakToView for unbind.
    view = Utils.findRequiredView(source, R.id.tvSpeakTo, "method 'onClick'");
    target.tvSpeakTo = Utils.castView(view, R.id.tvSpeakTo, "field 'tvSpeakTo'", TextView.class);
    this.speakToView = view;
    // The listener calls the constructor parameter target, not this.target. Clearing this.target
    // in unbind therefore does not silence it, which is why unbind removes every listener
    // explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSwap, "method 'onClick'");
    // Verifies the view type; the result is not stored.
    Utils.castView(view, R.id.fabSwap, "field 'fabSwap'", ImageView.class);
    this.fabSwapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Verifies the view type; the result is not stored.
    Utils.castView(Utils.findRequiredView(source, R.id.cvEditText, "field 'cvEditText'"), R.id.cvEditText, "field 'cvEditText'", CardView.class);
    // From here on the views are only click targets and nothing is stored on the activity. The
    // description string given to findRequiredView names the onClick binding that needs the view.
    view = Utils.findRequiredView(source, R.id.btnTranslate, "method 'onClick'");
    this.btnTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFromLang, "method 'onClick'");
    this.llFromLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToLang, "method 'onClick'");
    this.llToLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'onClick'");
    this.ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPaste, "method 'onClick'");
    this.ivPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSpeakTop, "method 'onClick'");
    this.ivSpeakTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearTop, "method 'onClick'");
    this.ivClearTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHistory, "method 'onClick'");
    this.ivHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    this.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCamera, "method 'onClick'");
    this.tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMic, "method 'onClick'");
    this.ivMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    TranslateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the six fields that the constructor assigned are cleared. fabSwap and cvEditText were
    // type-checked but never stored on the activity.
    target.etFrom = null;
    target.tvTranslated = null;
    target.pbLoader = null;
    target.tvFromLang = null;
    target.tvToLang = null;
    target.tvSpeakTo = null;

    // Each listener is detached before its reference is dropped, because nulling the field alone
    // would leave the view still calling target.onClick.
    this.speakToView.setOnClickListener(null);
    this.speakToView = null;
    this.fabSwapView.setOnClickListener(null);
    this.fabSwapView = null;
    this.btnTranslateView.setOnClickListener(null);
    this.btnTranslateView = null;
    this.llFromLangView.setOnClickListener(null);
    this.llFromLangView = null;
    this.llToLangView.setOnClickListener(null);
    this.llToLangView = null;
    this.ivCopyView.setOnClickListener(null);
    this.ivCopyView = null;
    this.ivPasteView.setOnClickListener(null);
    this.ivPasteView = null;
    this.ivSpeakTopView.setOnClickListener(null);
    this.ivSpeakTopView = null;
    this.ivClearTopView.setOnClickListener(null);
    this.ivClearTopView = null;
    this.ivHistoryView.setOnClickListener(null);
    this.ivHistoryView = null;
    this.ivShareView.setOnClickListener(null);
    this.ivShareView = null;
    this.tvCameraView.setOnClickListener(null);
    this.tvCameraView = null;
    this.ivMicView.setOnClickListener(null);
    this.ivMicView = null;

    // The base class is unbound last, after everything this class added has been released.
    super.unbind();
  }
}
