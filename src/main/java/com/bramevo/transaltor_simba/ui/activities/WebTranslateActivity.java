package com.bramevo.transaltor_simba.ui.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import app.translator.core.ui.webview.ProgressWebViewClient;

public class WebTranslateActivity extends BaseActivity {

    @BindView
    public WebView webView;
    @BindView
    public ProgressBar pbLoader;

    /**
     * Loads the page given by the URL extra, with the TITLE extra as the screen title. JavaScript
     * is enabled, and the progress bar is handed to the client that tracks page loading.
     */
    @Override
    public void initViews() {
        String title = getIntent().getStringExtra("TITLE");
        String url = getIntent().getStringExtra("URL");
        setScreenTitle(title);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ProgressWebViewClient(pbLoader));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_translate;
    }
}
