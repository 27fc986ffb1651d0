/*
 * Shows the stored source and target language in two rows. A tap on a row opens the language
 * picker with that row's current value. The callback for the row receives the language that was
 * picked.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.view.View;
import android.widget.TextView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import app.prefs.AppPreferences;
import app.ui.dialog.DialogManager;
import app.ui.listeners.FromLangCallback;
import app.ui.listeners.ToLangCallback;

/**
 * Settings: the source and target language. Each row opens the language picker; the picked
 * language is stored by FromLangCallback / ToLangCallback and shown in the row.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    public TextView tvFromLang;
    public TextView tvToLang;

    @Override
    public void initViews() {
        setToolbarTitle(getString(R.string.settings_title));
        tvFromLang = findViewById(R.id.tvFromLang);
        tvToLang = findViewById(R.id.tvToLang);
        // The labels are filled from AppPreferences only here; later changes show through the
        // callbacks, which hold this activity and its public label fields.
        tvFromLang.setText(AppPreferences.getSourceLanguage());
        tvToLang.setText(AppPreferences.getTargetLanguage());
        findViewById(R.id.llFromLang).setOnClickListener(this);
        findViewById(R.id.llToLang).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps are told apart by view id; any other view routed here does nothing.
        if (view.getId() == R.id.llFromLang) {
            DialogManager.INSTANCE.showLanguageSelection(this, AppPreferences.getSourceLanguage(), false, new FromLangCallback(this));
        } else if (view.getId() == R.id.llToLang) {
            DialogManager.INSTANCE.showLanguageSelection(this, AppPreferences.getTargetLanguage(), false, new ToLangCallback(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
