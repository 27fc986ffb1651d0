/*
 * Receives the loaded list of online translators, puts one extra entry at its front, replaces the
 * adapter's items with that list, refreshes the view and hides the loader.
 */
package app.ui.listeners;

import android.view.View;

import com.bramevo.transaltor_simba.ui.activities.OnlineTranslatorsActivity;
import com.bramevo.transaltor_simba.ui.adapter.OnlineTransAdapter;

import app.callback.ResultCallback;
import app.model.TranslatorInfo;

import java.util.ArrayList;
import java.util.Objects;

public class OnlineTranslatorsObserver implements ResultCallback {
    public final OnlineTranslatorsActivity activity;

    public OnlineTranslatorsObserver(OnlineTranslatorsActivity onlineTranslatorsActivity) {
        this.activity = onlineTranslatorsActivity;
    }

    @Override // app.callback.ResultCallback
    public void onResult(Object obj) {
        ArrayList translators = (ArrayList) obj;
        OnlineTranslatorsActivity onlineTranslatorsActivity = this.activity;
        Objects.requireNonNull(onlineTranslatorsActivity);
        // The insert happens only at i == 0, so the list grows by exactly one; e.g. 3 translators
        // become 4 with the new entry first, while an empty list stays empty.
        for (int i = 0; i < translators.size(); i++) {
            if (i == 0) {
                TranslatorInfo translatorInfo = new TranslatorInfo();
                // Only the name of the added entry is set here.
                translatorInfo.name = "NATIVE_AD_!21)";
                translators.add(i, translatorInfo);
            }
        }
        OnlineTransAdapter onlineTransAdapter = this.activity.adapter;
        // The incoming list itself was changed in place before its items are copied into the
        // adapter.
        onlineTransAdapter.items.clear();
        onlineTransAdapter.items.addAll(translators);
        onlineTransAdapter.notifyDataSetChanged();
        this.activity.pbLoader.setVisibility(View.GONE);
    }
}
