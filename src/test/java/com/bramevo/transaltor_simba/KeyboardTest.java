/*
 * Drives the keyboard input method inside Robolectric. startIme binds a KeyboardService to an
 * EditText in a plain activity. tap and click push touches or clicks into the input view, then
 * drain the main looper so posted work runs before the next assertion. The typing test covers
 * letters, shift, symbols, emoji, delete, picking a language and translating through
 * StandInServer. The setup test follows KeyboardActivity's flipper as the input method becomes
 * enabled and then default. The settings test saves colours, height and sound and checks both a
 * keyboard already showing and a freshly started one; AppPreferences statics are shared, so reset
 * clears them.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardActivity;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardService;
import com.bramevo.transaltor_simba.ui.keyboard.QwertyKeyboardView;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.emoji.drawables.KeyboardPagerAdapter;
import app.prefs.AppPreferences;
import app.util.Analytics;
import server.StandInServer;

/** Keyboard setup steps, the input method, and keyboard settings. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    @Before
    public void enableClicks() {
        // ButterKnife's debouncing listener keeps a static enabled flag, and a click whose
        // re-enable never ran in an earlier test would otherwise leave it false and swallow this
        // test's first click.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void reset() {
        // Nulling the cached preferences object keeps the next test from reusing this test's
        // instance.
        AppPreferences.preferences = null;
        forget();
    }

    /** Drops the in-memory theme, as a new process would. */
    static void forget() {
        // The chained assignment sets all five static theme fields to 0; the settings test relies
        // on this to prove its values come back from saved preferences rather than from memory.
        AppPreferences.keyTextColor = AppPreferences.keyBgColor = AppPreferences.keyboardBgColor = AppPreferences.keyBgCorners = AppPreferences.keyboardHeight = 0;
    }

    /**
     * Depth-first search that returns the first view, in child order, that is a TextView (Buttons
     * included) whose text equals the string exactly; it returns null when nothing matches, so a
     * caller that clicks the result fails with a NullPointerException if the label is absent.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        // The instanceof check is in the loop condition, so a leaf view ends the loop before any
        // cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Unlike click, this goes through dispatchTouchEvent, so a touch listener on the key sees a
     * full press: down at (5,5), up 50 ms later.
     */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        // Idling after performClick runs whatever the click posted, including ButterKnife turning
        // clicks back on.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the input method on a focused text field of a shown activity, as the system would. */
    static KeyboardService startIme(EditText field, EditorInfo info) {
        ((Activity) field.getContext()).setContentView(field);
        // requestFocus alone does not give the window focus; calling windowFocusChanged(true) on
        // the field's ViewRootImpl makes the field behave as focused in a focused window.
        field.requestFocus();
        ReflectionHelpers.callInstanceMethod(field.getViewRootImpl(), "windowFocusChanged", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // As on a device, the service's own context (not the application) is the one its inflater uses.
        ServiceController<KeyboardService> sc = Robolectric.buildService(KeyboardService.class);
        // get() returns the service before onCreate, so its base context can still be swapped.
        KeyboardService ime = sc.get();
        Context base = ime.getBaseContext().createConfigurationContext(ime.getResources().getConfiguration());
        ReflectionHelpers.callInstanceMethod(base, "setOuterContext", ReflectionHelpers.ClassParameter.from(Context.class, ime));
        // The base is replaced through ContextWrapper's private mBase, and this must happen before
        // sc.create() so that everything onCreate does already sees the new base.
        ReflectionHelpers.setField(ContextWrapper.class, ime, "mBase", base);
        sc.create();
        // onCreateInputConnection fills info from the field's input type; the later restartInput
        // after switching to TYPE_CLASS_PHONE reaches the service the same way.
        ime.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        return ime;
    }

    @Test
    public void imeTypesAndTranslatesTheField() throws Exception {
        StandInServer.start(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(host);
        EditorInfo info = new EditorInfo();
        KeyboardService ime = startIme(field, info);
        QwertyKeyboardView kb = ime.keyboardView;
        // Letter keys are pressed with tap (touch events), while space, shift and the pad switches
        // use click.
        View root = ime.onCreateInputView();
        tap(root.findViewById(R.id.h));
        tap(root.findViewById(R.id.i));
        click(root.findViewById(R.id.space)); // the first tap types, as the repeating key's later ones do
        // Shift applies to the next letter only: 'a' comes out as 'A' and 'b' stays lower case,
        // giving "Ab".
        click(kb.ivShift);
        tap(root.findViewById(R.id.a));
        tap(root.findViewById(R.id.b));
        // num_pad switches to the symbol pad, where '!' is found by its label inside llSymbolPad1.
        click(root.findViewById(R.id.num_pad));
        click(find(kb.llSymbolPad1, "!"));
        click(root.findViewById(R.id.btn_emoji));
        // The first page of the emoji pager is a GridView; getView(1) builds its second cell, and
        // clicking that cell types its emoji after '!'.
        GridView people = (GridView) ((KeyboardPagerAdapter) kb.viewPager.getAdapter()).pageViews.get(0);
        people.getAdapter().getView(1, null, people).performClick();
        assertEquals("hi Ab!\uD83D\uDE0A", field.getText().toString());
        // One delete removes the whole emoji, which is two UTF-16 chars, leaving exactly "hi Ab!".
        click(root.findViewById(R.id.deleteButton));
        assertEquals("hi Ab!", field.getText().toString());
        // Pick the target language from the list, then translate the whole field.
        click(kb.tvToLang);
        // A RecyclerView creates its rows only after measure and layout; a 100000 px exact height
        // is tall enough for the French row to be laid out, so find can reach it.
        kb.rvLanguages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        kb.rvLanguages.layout(0, 0, 1000, 100000);
        find(kb.rvLanguages, "French").performClick();
        assertEquals("French", AppPreferences.getTargetLanguage());
        // The language button shows a two-letter code: FR for French.
        assertEquals("FR", kb.tvToLang.getText().toString());
        field.setText("good morning");
        click(kb.btnTranslate);
        // The translation arrives off the main thread; await polls for about 6 s until
        // StandInServer's reply has replaced the field's text.
        TranslateTest.await(() -> field.getText().toString().equals("bonjour"));
        assertEquals("bonjour", field.getText().toString());
        assertEquals(View.VISIBLE, kb.btnTranslate.getVisibility());
        // Number fields open the number pad; its ?123 key leads to typing symbols.
        field.setText("");
        field.setInputType(InputType.TYPE_CLASS_PHONE);
        // Restarting input with the phone input type makes the keyboard show flipper child 2, the
        // number pad.
        ime.onCreateInputMethodInterface().restartInput(field.onCreateInputConnection(info), info);
        assertEquals(2, kb.viewFlipper.getDisplayedChild());
        // p_one types "1"; num_pad_1 then leads to the symbol pad, where '#' is added, giving
        // "1#".
        click(root.findViewById(R.id.p_one));
        click(root.findViewById(R.id.num_pad_1));
        click(find(kb.llSymbolPad1, "#"));
        assertEquals("1#", field.getText().toString());
        AppPreferences.setSourceLanguage("German");
        // The broadcast makes the running keyboard re-read the source language; idling delivers
        // it, and German shows as DE.
        ime.sendBroadcast(new Intent("REFRESH_LANGUAGES_FROM_KEYBOARD"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DE", kb.tvFromLang.getText().toString());
        StandInServer.stop();
    }

    @Test
    public void setupStepsFollowTheInputMethodState() {
        KeyboardActivity a = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
        // While the app's input method is not enabled, the flipper shows child 1.
        assertEquals(1, a.flipper.getDisplayedChild());
        ComponentName ime = new ComponentName(a, KeyboardService.class);
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Listing this app's service as an enabled input method, then calling updateSetupState,
        // moves the flipper to child 2.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(ime.getPackageName(), ime.getClassName(), "Translator", null)));
        a.updateSetupState();
        assertEquals(2, a.flipper.getDisplayedChild());
        // Idling one second lets the step view's delayed update run, after which step index 1 is
        // current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, a.stepView.getCurrentStep()); // "Set Default"
        // Storing the service as the default input method in secure settings advances the flipper
        // to child 3, whose settings row opens KeyboardSettingsActivity.
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString());
        a.updateSetupState();
        assertEquals(3, a.flipper.getDisplayedChild());
        a.findViewById(R.id.llKeybaordSettings).performClick();
        assertEquals(KeyboardSettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static void pickColour(Activity a, int button, int index) {
        // Opens the colour dialog behind the button, then picks list row index; both position and
        // id are passed as index.
        a.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
    }

    /** Yellow key text on purple keys, on a white keyboard. */
    static void assertTheme(View keyboard) {
        // Key q is checked as a sample; its background is a state drawable whose current layer is
        // the GradientDrawable holding the key colour.
        Button key = keyboard.findViewById(R.id.q);
        assertEquals(0xFFFBC02D, key.getCurrentTextColor());
        assertEquals(0xFF7B1FA2, ((GradientDrawable) key.getBackground().getCurrent()).getColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) keyboard.getBackground()).getColor());
    }

    @Test
    public void settingsAreSavedAndReachTheKeyboard() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This keyboard is started before the change, so the test shows that applying reaches a
        // view already on screen.
        KeyboardService running = startIme(new EditText(host), new EditorInfo());
        View shown = running.onCreateInputView();
        KeyboardSettingsActivity a = Robolectric.buildActivity(KeyboardSettingsActivity.class).setup().get();
        pickColour(a, R.id.btnKeyTextColor, 6);
        pickColour(a, R.id.btnKeyBgColor, 7);
        pickColour(a, R.id.btnKeyboardBgColor, 1);
        a.findViewById(R.id.btnApply).performClick();
        // Confirming the apply dialog is the step that pushes the chosen colours to the shown
        // keyboard.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTheme(shown);
        SeekBar height = a.findViewById(R.id.sbHeight);
        long t = SystemClock.uptimeMillis();
        // x lies 70% of the way along the track inside its padding; pressing there sets the height
        // that later reads back as 560.
        float x = height.getPaddingLeft() + 0.7f * (height.getWidth() - height.getPaddingLeft() - height.getPaddingRight());
        height.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        height.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
        a.findViewById(R.id.swSound).performClick();
        assertTrue(AppPreferences.getPreferences().sharedPrefs.getBoolean("KEY_SOUND", false));
        // With the activity not the task root, back shows a dialog; confirming it finishes the
        // activity.
        shadowOf(a).setIsTaskRoot(false);
        a.onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
        // After forget, the second settings screen and the new keyboard must load everything from
        // preferences.
        forget();
        KeyboardSettingsActivity again = Robolectric.buildActivity(KeyboardSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Analytics.keyboardSettings holds the values the settings screen loaded, so this checks
        // the saved key text colour and height.
        assertEquals(0xFFFBC02D, Analytics.keyboardSettings.keyTextColor);
        assertEquals(560, Analytics.keyboardSettings.keyboardHeight);
        assertEquals(560, again.keyboardDummy.getLayoutParams().height);
        assertTheme(startIme(new EditText(host), new EditorInfo()).onCreateInputView());
    }
}
