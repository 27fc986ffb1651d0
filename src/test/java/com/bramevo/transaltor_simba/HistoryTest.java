/*
 * Builds history the way a user would, translating two phrases on TranslateActivity against
 * StandInServer, then drives HistoryActivity: rows are checked newest first, a tap reopens the
 * translate screen with the text, a long press and the third menu item delete a row, and the
 * toolbar action with confirmation clears the list. Position 0 is the ad row throughout, so item
 * counts are one above the number of saved translations.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static com.bramevo.transaltor_simba.TranslateTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.database.helper.AppDatabase;
import com.bramevo.transaltor_simba.ui.activities.HistoryActivity;
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.AppPreferences;
import server.StandInServer;

/** History: translations made on the translate screen are listed newest first, open, delete and clear. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @After
    public void reset() {
        StandInServer.stop();
        AppPreferences.preferences = null;
        AppDatabase.instance = null;
    }


    static void translate(String text) throws InterruptedException {
        // A fresh screen each call; the entry is saved as a result of the translate tap.
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        a.etFrom.setText(text);
        a.findViewById(R.id.btnTranslate).performClick();
        // Returns once the translated text is non-empty.
        await(() -> a.tvTranslated.getText().length() > 0);
    }

    static String row(HistoryActivity h, int position, int id) {
        // Returns a null holder for rows not laid out, so callers wait for the row wherever the
        // list may still be changing.
        RecyclerView.ViewHolder holder = h.rvHistory.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void savedTranslationsAreListedOpenedDeletedAndCleared() throws Exception {
        StandInServer.start(0);
        translate("thank you");
        translate("good night");
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Three items: the ad row plus two translations.
        await(() -> h.adapter.getItemCount() == 3);
        // row 0 is the ad slot; the newest translation comes first
        assertEquals("good night", row(h, 1, R.id.tvFrom));
        assertEquals("تصبح على خير", row(h, 1, R.id.tvTo));
        assertEquals("thank you", row(h, 2, R.id.tvFrom));

        // Position 2 holds the older entry.
        h.rvHistory.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(h).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), opened.getComponent().getClassName());
        // The source text travels in the TEXT extra.
        assertEquals("thank you", opened.getStringExtra("TEXT"));

        h.rvHistory.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // Item index 2 of the long-press menu deletes this row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The list is reloaded explicitly instead of relying on the delete to refresh it.
        h.loadHistory();
        // Two items now: the ad row and the remaining entry, which has moved up to position 1.
        await(() -> h.adapter.getItemCount() == 2 && h.rvHistory.findViewHolderForAdapterPosition(1) != null);
        assertEquals("thank you", row(h, 1, R.id.tvFrom));

        h.ivRightIcon.performClick();
        // Clearing happens only through the dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> h.tvNoHistory.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, h.tvNoHistory.getVisibility());
        // Only the ad row is left, so the count is 1, not 0.
        assertEquals(1, h.adapter.getItemCount());
    }
}
