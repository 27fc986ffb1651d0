/*
 * Runs the text translation screen. initViews builds the ResultCardBinding over the root layout
 * and links the view model's translated-text and loading LiveData to TextObserver and
 * VisibilityObserver. It also starts ViewStateCollector in a lifecycle coroutine and listens for
 * REFRESH_LANGUAGES to reload the language labels from AppPreferences. Input goes from
 * translateInput to TranslateViewModel.translate, and results come back only through those
 * observers. onClick routes each tapped view id to a one-shot listener that gets this activity or
 * the binding, and onDestroy releases the receiver and the speech engine set up here.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;
import com.bramevo.transaltor_simba.ui.widgets.FontTextView;

import app.prefs.AppPreferences;
import app.speech.TtsManager;
import app.ui.binding.ResultCardBinding;
import app.ui.listeners.ClearInputClickListener;
import app.ui.listeners.CopyTextClickListener;
import app.ui.listeners.LayoutClickListener;
import app.ui.listeners.OpenHistoryClickListener;
import app.ui.listeners.OpenImageCropClickListener;
import app.ui.listeners.PasteClickListener;
import app.ui.listeners.ResetClickListener;
import app.ui.listeners.SourceLanguageClickListener;
import app.ui.listeners.SpeakSourceClickListener;
import app.ui.listeners.SpeakTargetClickListener;
import app.ui.listeners.SpeechRecognizeClickListener;
import app.ui.listeners.SpeechResultCallback;
import app.ui.listeners.SwapLanguagesClickListener;
import app.ui.listeners.TargetLanguageClickListener;
import app.ui.listeners.TextObserver;
import app.ui.listeners.TranslateClickListener;
import app.ui.listeners.TranslateTextClickListener;
import app.ui.listeners.ViewStateCollector;
import app.ui.listeners.VisibilityObserver;
import app.util.Analytics;
import app.viewmodel.TranslateViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.ActionClickListener;

/**
 * The text translation screen: input, language bar, translate button and the result with its
 * actions. Text handed over in the "TEXT" extra (shared text, recognised photo text) is translated
 * at once.
 */
public class TranslateActivity extends BaseActivity {
    public AppCompatEditText etFrom;
    public FontTextView tvTranslated;
    public ProgressBar pbLoader;
    public FontTextView tvFromLang;
    public FontTextView tvToLang;
    public TextView tvSpeakTo;
    public TranslateActivity activity;
    public boolean isAnimating;
    public ResultCardBinding binding;
    public TranslateViewModel mViewModel;
    public TtsManager mTtsManager;
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity starts; speech results go to SpeechResultCallback.
     */
    public ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpeechResultCallback(this));

    // Languages changed by the keyboard or the floating widget show here too.
    private final BroadcastReceiver languageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateLanguageLabels();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_translate;
    }

    @Override
    public void initViews() {
        activity = this;
        setToolbarTitle(getString(R.string.text_translate));
        setToolbarAction(R.drawable.ic_delete, new ActionClickListener(new ResetClickListener(this)));
        binding = new ResultCardBinding(findViewById(R.id.llRoot));
        Analytics.setClickAction(binding.root, LayoutClickListener.INSTANCE);
        mTtsManager = new TtsManager(this);
        mViewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        mViewModel.getTranslatedTextLive().observe(this, new TextObserver(this));
        mViewModel.getLoading().observe(this, new VisibilityObserver(this));
        // The coroutine runs in the lifecycle scope, so ViewStateCollector stops collecting once
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new ViewStateCollector(this).collect(continuation));
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(languageReceiver, new IntentFilter("REFRESH_LANGUAGES"));
        updateLanguageLabels();
        // Null when the screen was opened without the extra; the input then stays empty and
        // nothing is translated.
        String text = getIntent().getStringExtra("TEXT");
        if (text != null) {
            etFrom.setText(text);
            translateInput();
        }
    }

    public void updateLanguageLabels() {
        tvFromLang.setText(AppPreferences.getSourceLanguage());
        tvToLang.setText(AppPreferences.getTargetLanguage());
    }

    // The name the swap and detection paths use for updateLanguageLabels
    public void refreshLanguageViews() {
        updateLanguageLabels();
    }

    /**
     * Only blank input is skipped, and the text reaches the view model untrimmed: "  hi " is sent
     * as it is, while "   " is not sent.
     */
    public void translateInput() {
        String text = etFrom.getText().toString();
        if (!text.trim().isEmpty()) {
            mViewModel.translate(text);
        }
    }

    /**
     * Clears both fields only; the view model's last result is not reset here.
     */
    public void reset() {
        etFrom.setText("");
        tvTranslated.setText("");
    }

    /**
     * Each tap builds a new listener and runs it at once, so no listener keeps state between
     * clicks; ids not listed here are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSpeakTo:
                new SpeakTargetClickListener(this).invoke(v);
                break;
            case R.id.fabSwap:
                new SwapLanguagesClickListener(binding, this).invoke(v);
                break;
            case R.id.btnTranslate:
                new TranslateTextClickListener(this, binding).invoke(v);
                break;
            case R.id.llFromLang:
                new SourceLanguageClickListener(this).invoke(v);
                break;
            case R.id.llToLang:
                new TargetLanguageClickListener(this).invoke(v);
                break;
            case R.id.ivCopy:
                new CopyTextClickListener(binding).invoke(v);
                break;
            case R.id.ivPaste:
                new PasteClickListener(binding).invoke(v);
                break;
            case R.id.ivSpeakTop:
                new SpeakSourceClickListener(this).invoke(v);
                break;
            case R.id.ivClearTop:
                new ClearInputClickListener(binding).invoke(v);
                break;
            case R.id.ivHistory:
                new OpenHistoryClickListener(this).invoke(v);
                break;
            case R.id.ivShare:
                new TranslateClickListener(this, binding).invoke(v);
                break;
            case R.id.tvCamera:
                new OpenImageCropClickListener(this).invoke(v);
                break;
            case R.id.ivMic:
                new SpeechRecognizeClickListener(this).invoke(v);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what initViews set up, first the receiver and then the speech engine, before the
        // base class tears down.
        unregisterReceiver(languageReceiver);
        mTtsManager.shutdown();
        super.onDestroy();
    }
}
