package com.bramevo.transaltor_simba.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

/**
 * Binds the web view and its progress bar; both lookups go through Utils.findRequiredView before the type check.
 */
public class WebTranslateActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WebTranslateActivity target;

  public WebTranslateActivity_ViewBinding(WebTranslateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    target.pbLoader = Utils.castView(Utils.findRequiredView(source, R.id.pbLoader, "field 'pbLoader'"), R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  /**
   * A second call throws, because target is set to null before the fields are cleared.
   */
  @Override
  public void unbind() {
    WebTranslateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.pbLoader = null;

    super.unbind();
  }
}
