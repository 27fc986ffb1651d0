/*
 * Shows a web page inside the app. initViews reads the TITLE and URL string extras from the
 * launching Intent and sets the toolbar title. It hands pbLoader to a ProgressWebViewClient,
 * enables JavaScript, and then loads the URL.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import webview.ProgressWebViewClient;

public class WebTranslateActivity extends BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.pbLoader)
    public ProgressBar pbLoader;

    @Override
    public void initViews() {
        String title = getIntent().getStringExtra("TITLE");
        String url = getIntent().getStringExtra("URL");
        setToolbarTitle(title);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ProgressWebViewClient(pbLoader));
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading comes last, after both clients and the JavaScript setting are in place, so the
        // first page already uses them.
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_translate;
    }
}
