/*
 * Countdown that drives the floating head's timer: each tick lowers the stored WIDGET_TIME,
 * broadcasts the remaining milliseconds under the TIME action and shows them formatted in
 * timerText; finishing stops the translator.
 */
package app.billing;

import android.content.Intent;
import android.os.CountDownTimer;

import com.bramevo.transaltor_simba.service.TranslatorHeadService;

import util.ClipboardHelper;
import app.prefs.AppPreferences;

public class WidgetCountdownTimer extends CountDownTimer {

        public final TranslatorHeadService service;

    public WidgetCountdownTimer(TranslatorHeadService service, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.service = service;
        }

        public void onFinish() {
            this.service.stopTranslator();
        }

        public void onTick(long millisUntilFinished) {

            long time =  AppPreferences.getWidgetTime();
            if (time > 0){
                // Lowers by a fixed 1000 per tick whatever interval the timer was built with; e.g.
                // a stored 60000 becomes 59000 after one tick, while a stored 0 or less is left as
                // it is.
                time = time-1000;
                AppPreferences.getPreferences().getEditor().putLong("WIDGET_TIME",time).commit();
            }
            Intent intent = new Intent();
            intent.setAction("TIME");
            intent.putExtra("TIME", millisUntilFinished);
            this.service.sendBroadcast(intent);
            this.service.timerText.setText(ClipboardHelper.formatDuration(millisUntilFinished));
        }
    }
