/*
 * Looks up the word typed in etWord. search() trims the word and launches searchWord on the view
 * model in the activity's lifecycle scope. Two observers on the view model's LiveData show the
 * loading state and the results, so an answer reaches the screen only through those observers.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import app.ui.listeners.DictionaryLoadingObserver;
import app.ui.listeners.DictionaryResultObserver;
import app.viewmodel.DictionaryViewModel;
import app.viewmodel.SearchWordCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.ClipboardHelper;

/**
 * Looks an English word up in the dictionary and shows its entry as a page.
 */
public class DictionaryActivity extends BaseActivity {
    public EditText etWord;
    public WebView webView;
    public DictionaryViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    public void initViews() {
        setToolbarTitle(getString(R.string.dictionary));
        etWord = findViewById(R.id.etWord);
        webView = findViewById(R.id.webView);
        viewModel = new ViewModelProvider(this).get(DictionaryViewModel.class);
        viewModel.isLoading().observe(this, new DictionaryLoadingObserver(this));
        viewModel.getWordResults().observe(this, new DictionaryResultObserver(this));
        findViewById(R.id.btnSearch).setOnClickListener(v -> search());
        // The && short-circuits, so search runs only for the search action; every other action
        // returns false and is left to the default handling.
        etWord.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEARCH && search());
    }

    public boolean search() {
        String word = etWord.getText().toString().trim();
        // Blank input starts no lookup and returns false, so a search key press on an empty field
        // is not consumed.
        if (word.isEmpty()) {
            return false;
        }
        ClipboardHelper.hideKeyboard(etWord);
        // The coroutine belongs to the lifecycle scope, so a lookup still running is cancelled
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> SearchWordCoroutineKt.searchWord(viewModel, word, continuation));
        return true;
    }
}
