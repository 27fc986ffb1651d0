/*
 * LiveData observer for the dictionary screen's loading flag: true shows the shared loading dialog
 * over the activity, and false dismisses whatever dialog DialogManager holds.
 */
package app.ui.listeners;

import com.bramevo.transaltor_simba.ui.activities.DictionaryActivity;

import app.ui.dialog.DialogManager;

import androidx.lifecycle.Observer;

public final class DictionaryLoadingObserver implements Observer {
    public final DictionaryActivity activity;

    public DictionaryLoadingObserver(DictionaryActivity dictionaryActivity) {
        this.activity = dictionaryActivity;
    }

    public final void onChanged(Object obj) {
        // A null value throws NullPointerException when unboxed below.
        Boolean isLoading = (Boolean) obj;
        DialogManager dialogManager = DialogManager.INSTANCE;
        if (isLoading.booleanValue()) {
            dialogManager.showLoadingDialog(this.activity);
        } else {
            dialogManager.dismissDialog();
        }
    }
}
