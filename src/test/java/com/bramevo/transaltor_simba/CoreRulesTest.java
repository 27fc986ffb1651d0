/*
 * Checks data rules without screens: history comes back from HistoryLoader newest first and
 * deleteByTime removes by timestamp, the language adapter rebuilds its letter sections for each
 * new list, ClipboardHelper maps language names to codes with an empty string for anything
 * unknown, and App.onCreate clears EARNING_TIMES only once LAST_EARNED_TIME is more than a day
 * old. Writes go through AppDatabase and AppPreferences, and reset drops both singletons
 * afterwards.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.bramevo.transaltor_simba.database.helper.AppDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.history.dao.HistoryDao;
import app.history.model.HistoryModel;
import app.model.SortableText;
import app.prefs.AppPreferences;
import app.task.HistoryLoader;
import app.ui.adapter.LanguageAdapter2;
import util.ClipboardHelper;

/** History storage order and deletes, language codes, the daily reset of earned widget time. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @After
    public void reset() {
        AppPreferences.preferences = null;
        AppDatabase.instance = null;
    }

    static HistoryModel entry(long time, String text) {
        HistoryModel m = new HistoryModel();
        // Called before the fields are set, so timeStamp and fromText keep the values given here.
        m.refresh();
        m.timeStamp = time;
        m.fromText = text;
        return m;
    }

    static String texts() {
        StringBuilder sb = new StringBuilder();
        // call() returns a raw list, hence the cast; texts are joined by spaces and the trailing
        // one trimmed, giving for example "c b a".
        for (HistoryModel m : (List<HistoryModel>) HistoryLoader.INSTANCE.call()) sb.append(m.fromText).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void historyIsNewestFirstAndDeletesByTime() {
        HistoryDao dao = AppDatabase.getInstance().historyDao();
        dao.insert(entry(100, "a"));
        dao.insert(entry(300, "c"));
        dao.insert(entry(200, "b"));
        // Inserted as 100, 300, 200 but read back by descending time: c(300), b(200), a(100).
        assertEquals("c b a", texts());
        dao.insert(entry(200, "b2"));
        // A second insert at time 200 replaces b instead of adding a row, so there are still three
        // entries.
        assertEquals("c b2 a", texts());
        // Removes only the entry whose timestamp is exactly 300.
        dao.deleteByTime(300);
        assertEquals("b2 a", texts());
        HistoryModel first = ((List<HistoryModel>) HistoryLoader.INSTANCE.call()).get(0);
        // The test sets neither code, so en and ar come from the entry as the app builds it.
        assertEquals("en", first.fromCode);
        assertEquals("ar", first.toCode);
    }

    @Test
    public void languageSectionsFollowTheCurrentList() {
        LanguageAdapter2 adapter = new LanguageAdapter2();
        adapter.submitList(List.of(new SortableText("Czech")));
        // Sections are built once for the one-item list, so the next check proves they are rebuilt
        // for the new list rather than reused.
        adapter.getSections();
        adapter.submitList(List.of(new SortableText("Arabic"), new SortableText("Basque")));
        assertEquals("[A, B]", java.util.Arrays.toString(adapter.getSections()));
        // Section 1 is B, and Basque sits at position 1 after Arabic.
        assertEquals(1, adapter.getPositionForSection(1));
    }

    @Test
    public void languageNamesMapToCodes() {
        assertEquals("en", ClipboardHelper.getLanguageCode("English"));
        assertEquals("zh-CN", ClipboardHelper.getLanguageCode("Chinese Simplified"));
        assertEquals("", ClipboardHelper.getLanguageCode("Klingon"));
        // Null gives the same empty code as an unknown name instead of throwing.
        assertEquals("", ClipboardHelper.getLanguageCode(null));
    }

    @Test
    public void earnedWidgetTimesResetAfterADay() {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = AppPreferences.getPreferences().sharedPrefs;
        // Four earnings stamped one hour ago are within a day, so the next start must keep them;
        // commit writes synchronously before onCreate runs.
        prefs.edit().putInt("EARNING_TIMES", 4).putLong("LAST_EARNED_TIME", System.currentTimeMillis() - 3600000L).commit();
        // The cached preferences object is dropped before each onCreate so the app does not reuse
        // the one this test already holds.
        AppPreferences.preferences = null;
        app.onCreate();
        assertEquals(4, prefs.getInt("EARNING_TIMES", -1));
        // 25 hours ago is past the one-day limit, so this start resets EARNING_TIMES to 0.
        prefs.edit().putLong("LAST_EARNED_TIME", System.currentTimeMillis() - 25 * 3600000L).commit();
        AppPreferences.preferences = null;
        app.onCreate();
        assertEquals(0, prefs.getInt("EARNING_TIMES", -1));
    }
}
