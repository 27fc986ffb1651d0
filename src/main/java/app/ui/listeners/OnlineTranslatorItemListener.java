/*
 * Opens WebTranslateActivity for a chosen online translator, passing its name as the TITLE extra
 * and its URL as the URL extra.
 */
package app.ui.listeners;

import android.content.Intent;

import com.bramevo.transaltor_simba.ui.activities.OnlineTranslatorsActivity;
import com.bramevo.transaltor_simba.ui.activities.WebTranslateActivity;

import app.callback.ResultCallback;
import app.model.TranslatorInfo;

public class OnlineTranslatorItemListener implements ResultCallback {
    public final OnlineTranslatorsActivity activity;

    public OnlineTranslatorItemListener(OnlineTranslatorsActivity onlineTranslatorsActivity) {
        this.activity = onlineTranslatorsActivity;
    }

    @Override // app.callback.ResultCallback
    public void onResult(Object obj) {
        // The result must be a TranslatorInfo; any other type throws ClassCastException.
        TranslatorInfo translatorInfo = (TranslatorInfo) obj;
        // The intent is built on the activity's context field but started through the activity
        // itself.
        Intent intent = new Intent(this.activity.context, WebTranslateActivity.class);
        intent.putExtra("TITLE", translatorInfo.name);
        intent.putExtra("URL", translatorInfo.url);
        this.activity.startActivity(intent);
    }
}
