/*
 * Routes a home menu selection to its screen or action. The selected TextSpan's id picks one
 * branch. Most branches start an activity through the home activity's context; the others hand off
 * to ImageCropActivity.start or HomeActivity.requestReview, or show a premium dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import app.callback.ResultCallback;
import app.model.TextSpan;
import app.prefs.AppPreferences;

import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.ui.activities.DictionaryActivity;
import com.bramevo.transaltor_simba.ui.activities.HistoryActivity;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.activities.ImageCropActivity;
import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;
import com.bramevo.transaltor_simba.ui.activities.OnlineTranslatorsActivity;
import com.bramevo.transaltor_simba.ui.activities.SettingsActivity;
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;
import com.bramevo.transaltor_simba.ui.activities.WidgetActivity;
import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardActivity;

public class HomeMenuListener2 implements ResultCallback {

    /**
     * Source of the Context for each launch and of the review request.
     */
    public final HomeActivity homeActivity;
    public HomeMenuListener2(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onResult(Object item) {
        // The item must be a TextSpan; its id field carries the menu entry id, 1 to 11. Any
        // other value falls to default and does nothing, and any other item type throws
        // ClassCastException.
        switch (((TextSpan) item).id) {
            case 1: {
                Context context = this.homeActivity.context;
                // Calls App.instance.finishActivity with the target's simple name before starting
                // it; entry 3 does the same for HistoryActivity.
                App.instance.finishActivity("TranslateActivity");
                // No extras are attached here, unlike the OCR path, which passes TEXT.
                context.startActivity(new Intent(context, TranslateActivity.class));
                break;
            }
            case 2: {
                Context context = this.homeActivity.context;
                // Entries 2, 6, 7, 8, 10 and 11 start their activity directly, with no
                // finishActivity call first.
                context.startActivity(new Intent(context, KeyboardActivity.class));
                break;
            }
            case 3: {
                Context context = this.homeActivity.context;
                App.instance.finishActivity("HistoryActivity");
                context.startActivity(new Intent(context, HistoryActivity.class));
                break;
            }
            case 4:
                // The crop launch is left to ImageCropActivity.start, which receives only the home
                // context.
                ImageCropActivity.start(this.homeActivity.context);
                break;
            case 5: {
                // Premium users (AppPreferences.isRemoveAds true) get a confirmation dialog
                // instead of the widget screen; the break keeps them from also reaching the
                // WidgetActivity launch below.
                if (AppPreferences.isRemoveAds()) {
                    // Launch hands this listener to HomeExitConfirmListener, and Cancel uses the
                    // shared CancelClickListener instance; the dialog is built on the home
                    // context.
                    new AlertDialog.Builder(this.homeActivity.context).setTitle("Congratz").setMessage("You are the premium user. Enjoy unlimited use of Floating Widget Translator").setPositiveButton("Launch", new HomeExitConfirmListener(this)).setNegativeButton("Cancel", CancelClickListener.instance).show();
                    break;
                }
                Context context = this.homeActivity.context;
                // Reached only by non-premium users, and opens WidgetActivity with no dialog.
                context.startActivity(new Intent(context, WidgetActivity.class));
                break;
            }
            case 6: {
                Context context = this.homeActivity.context;
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
            }
            case 7: {
                Context context = this.homeActivity.context;
                context.startActivity(new Intent(context, AppIntroActivity.class));
                break;
            }
            case 8: {
                Context context = this.homeActivity.context;
                context.startActivity(new Intent(context, DictionaryActivity.class));
                break;
            }
            case 9:
                // Entry 9 starts no activity; it asks the home activity to request a review.
                this.homeActivity.requestReview();
                break;
            case 10: {
                Context context = this.homeActivity.context;
                context.startActivity(new Intent(context, KeyboardSettingsActivity.class));
                break;
            }
            case 11: {
                Context context = this.homeActivity.context;
                context.startActivity(new Intent(context, OnlineTranslatorsActivity.class));
                break;
            }
            default:
                break;
        }

    }

}
