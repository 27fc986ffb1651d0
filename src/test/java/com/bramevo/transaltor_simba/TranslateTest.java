/*
 * Tests text translation end to end: TranslateActivity and HomeActivity send requests to
 * StandInServer, which is started fresh before each test, and results are awaited by polling.
 * await and click are also used by other test classes, and result reads the translated TextView.
 * After each test the server stops and the cached preferences and database are dropped, so no test
 * sees another's history or settings. The cases cover typing, shared text, language detection and
 * swap, the filtered language list, empty input and a stopped server, the clipboard round trip,
 * and NetworkRepo's response parsing.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.database.helper.AppDatabase;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;
import com.bramevo.transaltor_simba.ui.adapter.LanguageAdapter;
import com.bramevo.transaltor_simba.ui.adapter.LanguageFilter;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.history.model.HistoryModel;
import app.network.NetworkRepo;
import app.prefs.AppPreferences;
import app.task.HistoryLoader;
import server.StandInServer;

/** Text translation, through the screen and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void reset() {
        StandInServer.stop();
        AppPreferences.preferences = null;
        AppDatabase.instance = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, idling then sleeping 20 ms (about 6 s at most); on timeout it
        // returns quietly, leaving the next assertion to report the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** ButterKnife's debounced clicks come back on only once the main looper runs. */
    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String result(TranslateActivity a) {
        return a.tvTranslated.getText().toString();
    }

    @Test
    public void typedTextTranslatesAndIsSaved() throws Exception {
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        a.etFrom.setText("Good morning, zebra");
        click(a, R.id.btnTranslate);
        await(() -> !result(a).isEmpty());
        // Known words are translated, and the unknown "zebra" passes through unchanged.
        assertEquals("صباح الخير, zebra", result(a));
        assertEquals("English", a.tvFromLang.getText().toString());
        assertEquals(View.GONE, a.pbLoader.getVisibility());
        // HistoryLoader reads the saved history from the database; its first entry holds the
        // result just shown.
        List<HistoryModel> history = (List<HistoryModel>) HistoryLoader.INSTANCE.call();
        assertEquals("صباح الخير, zebra", history.get(0).toText);
    }

    @Test
    public void sharedTextOpensTranslated() throws Exception {
        // A plain-text ACTION_SEND makes HomeActivity forward the text to TranslateActivity, which
        // translates it without any click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "thank you")).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class, next).setup().get();
        await(() -> !result(a).isEmpty());
        assertEquals("شكرا لك", result(a));
    }

    @Test
    public void detectedLanguageBecomesSourceAndSwapSwaps() throws Exception {
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        a.etFrom.setText("bonjour mon ami");
        click(a, R.id.btnTranslate);
        await(() -> !result(a).isEmpty());
        // The language the server detects replaces English as the source.
        assertEquals("French", a.tvFromLang.getText().toString());
        assertEquals("صباح الخير لي صديق", result(a));
        // Swapping exchanges both the languages and the two texts, so the earlier input comes back
        // as the result.
        click(a, R.id.fabSwap);
        assertEquals("Arabic", a.tvFromLang.getText().toString());
        assertEquals("French", a.tvToLang.getText().toString());
        assertEquals("صباح الخير لي صديق", a.etFrom.getText().toString());
        assertEquals("bonjour mon ami", result(a));
    }

    @Test
    public void pickedLanguageIsShown() throws Exception {
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        click(a, R.id.llToLang);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rvLanguages);
        int all = list.getAdapter().getItemCount();
        // The worker-thread half of the search leaves the list the screen shows alone.
        new LanguageFilter((LanguageAdapter) list.getAdapter()).performFiltering("frenc");
        // The search box is used next, because it drives the filter on a worker thread and
        // publishes the result to the list.
        assertEquals(all, list.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.etSearch)).setText("frenc");
        // The filter completes asynchronously, so the test waits until exactly one language is
        // left.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates its row, so child 0 exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        assertEquals("French", a.tvToLang.getText().toString());
        assertEquals("French", AppPreferences.getTargetLanguage());
    }

    @Test
    public void emptyInputAndStoppedServer() throws Exception {
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        click(a, R.id.btnTranslate);
        // Empty input sends nothing, so the loading LiveData is never set.
        assertNull(a.mViewModel.getLoading().getValue());
        // The base URL is saved and restored around stop, so the next request still targets the
        // old address, where nothing now listens.
        String base = System.getProperty(StandInServer.BASE_PROPERTY);
        StandInServer.stop();
        System.setProperty(StandInServer.BASE_PROPERTY, base);
        a.etFrom.setText("hello");
        click(a, R.id.btnTranslate);
        // Waits until two error lines starting "Oops! something went wrong" are logged under the
        // TranslateActivity tag.
        await(() -> ShadowLog.getLogsForTag("TranslateActivity").stream().filter(l -> l.msg.startsWith("Oops! something went wrong")).count() == 2);
        assertEquals(View.GONE, a.pbLoader.getVisibility());
        assertEquals("", result(a));
    }

    @Test
    public void copyThenPasteRoundTrips() {
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        a.tvTranslated.setText("مرحبا");
        click(a, R.id.ivCopy);
        // Clearing the top field empties etFrom, so the paste that follows must come from the
        // clipboard.
        click(a, R.id.ivClearTop);
        assertEquals("", a.etFrom.getText().toString());
        click(a, R.id.ivPaste);
        assertEquals("مرحبا", a.etFrom.getText().toString());
    }

    @Test
    public void translationParse() {
        // Joins the first element of each pair in the first array: "Hello " + "world" gives "Hello
        // world".
        assertEquals("Hello world", NetworkRepo.INSTANCE.parseTranslation("[[[\"Hello \",\"Hola \"],[\"world\",\"mundo\"]],null,\"es\"]"));
        // For a flat array, the first element comes back in its JSON form, quotes included.
        assertEquals("\"abc\"", NetworkRepo.INSTANCE.parseTranslation("[\"abc\",1]]"));
    }
}
