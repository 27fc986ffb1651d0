/*
 * Shows the online translator list. initViews builds an OnlineTransAdapter, gives it a listener
 * that handles taps on an entry, then asks TranslateService for the list. The list comes back
 * through OnlineTranslatorsObserver, which holds this activity and so can reach the public adapter
 * and pbLoader fields.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.adapter.OnlineTransAdapter;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import app.task.TranslateService;
import app.ui.listeners.OnlineTranslatorItemListener;
import app.ui.listeners.OnlineTranslatorsObserver;

/**
 * Lists the online translators from the assets; a tap opens the chosen one in WebTranslateActivity.
 */
public class OnlineTranslatorsActivity extends BaseActivity {

    public OnlineTransAdapter adapter;
    public ProgressBar pbLoader;

    @Override
    public void initViews() {
        setToolbarTitle(getString(R.string.online_translators_title));
        pbLoader = findViewById(R.id.pbLoader);
        RecyclerView rvTranslators = findViewById(R.id.rvTranslators);
        adapter = new OnlineTransAdapter();
        // The listener is set before the adapter is attached, so rows bound from the first layout
        // pass already report taps.
        adapter.listener = new OnlineTranslatorItemListener(this);
        rvTranslators.setLayoutManager(new LinearLayoutManager(this));
        rvTranslators.setAdapter(adapter);
        // The list is passed to the observer rather than used here, so filling the adapter happens
        // in that observer.
        TranslateService.getInstance().getOnlineTranslators(new OnlineTranslatorsObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_translators;
    }
}
