/*
 * Runs the dictionary screen against StandInServer started on port 0: an empty search and an
 * unknown word must leave the web view without a page, while a known word must load HTML holding
 * its headword, pronunciation, origin, word classes and an example. reset stops the server and
 * clears the preference and database singletons.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.database.helper.AppDatabase;
import com.bramevo.transaltor_simba.ui.activities.DictionaryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.prefs.AppPreferences;
import server.StandInServer;

/** The dictionary: a known word shows its entry, an unknown or empty one shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    @After
    public void reset() {
        StandInServer.stop();
        AppPreferences.preferences = null;
        AppDatabase.instance = null;
    }

    static ShadowWebView.LoadDataWithBaseURL page(DictionaryActivity a) {
        // Null until HTML has been given to the web view through loadDataWithBaseURL, which is how
        // "nothing shown" is detected.
        return shadowOf(a.webView).getLastLoadDataWithBaseURL();
    }

    @Test
    public void searchShowsEntryOrNothing() throws Exception {
        StandInServer.start(0);
        DictionaryActivity a = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        // First search runs with the field empty; the null check after the unknown word covers
        // this case too.
        TranslateTest.click(a, R.id.btnSearch);
        a.etWord.setText("zzzz");
        TranslateTest.click(a, R.id.btnSearch);
        // Waits on the loading flag because an unknown word produces no page to wait for;
        // comparing with Boolean.FALSE treats a null value as still loading.
        TranslateTest.await(() -> Boolean.FALSE.equals(a.viewModel.isLoading().getValue()));
        assertNull(page(a));
        a.etWord.setText("Hello");
        TranslateTest.click(a, R.id.btnSearch);
        TranslateTest.await(() -> page(a) != null);
        String html = page(a).data;
        // Each fragment is checked on its own and named in the failure message.
        for (String part : new String[]{"<h3>hello</h3>", "/həˈləʊ/", "variant of earlier hollo", "exclamation",
                "used as a greeting", "hello there, Katie!", "<h4>noun</h4>"}) {
            assertTrue(part, html.contains(part));
        }
    }
}
