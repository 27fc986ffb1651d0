/*
 * Edits the keyboard theme held in Analytics.keyboardSettings. onCreate loads the theme, initViews
 * fills the controls from it and wires them to listeners, and updatePreview redraws keyboardDummy
 * so each edit shows at once. Redraws set themeChanged. runAction is the step that stores the
 * theme through KeyboardDefaultsSaver and broadcasts REFRESH_KEYBOARD. The sound and vibration
 * switches read their state straight from the shared preferences, not from the theme object.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardDummy;

import app.callback.Action;
import app.callback.ResultCallback;
import app.prefs.AppPreferences;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.ConfirmKeyboardListener;
import app.ui.listeners.KeyboardDefaultsClickListener;
import app.ui.listeners.KeyboardDefaultsSaver;
import app.ui.listeners.KeyboardDummyRefreshTask;
import app.ui.listeners.KeyboardPreviewToggleListener;
import app.ui.listeners.KeyboardProgressSeekBarListener;
import app.ui.listeners.KeyboardScaleSeekBarListener;
import app.ui.listeners.KeyboardSettingsDialogListener;
import app.ui.listeners.ShowColorPickerListener;
import app.ui.listeners.ShowSizePickerListener;
import app.ui.listeners.SoundToggleListener;
import app.ui.listeners.ThemeApplyClickListener;
import app.ui.listeners.VibrateToggleListener;
import app.util.Analytics;

/**
 * Keyboard settings: key text, key background and keyboard background colours, keyboard height,
 * key corners, sound and vibration, with a preview. Changes live in Analytics.keyboardSettings
 * until saved (Apply, or "save changes?" on back).
 */
public class KeyboardSettingsActivity extends BaseActivity {
    /**
     * Preset colours as ARGB ints, matched by index to COLOR_NAMES. Both arrays must keep the same
     * length (ten now), because a pick's index reads both.
     */
    static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFFF5252, 0xFF37474F, 0xFF1976D2, 0xFF388E3C, 0xFFFBC02D, 0xFF7B1FA2, 0xFFF57C00, 0xFF9E9E9E};
    static final String[] COLOR_NAMES = {"Black", "White", "Red", "Slate", "Blue", "Green", "Yellow", "Purple", "Orange", "Grey"};
    public KeyboardSettingsActivity mCurrentActivity;
    public KeyboardDummy keyboardDummy;
    public LinearLayout llKeyboardPreview;
    /**
     * True after any preview redraw since the last save. runAction clears it, and onBackPressed
     * asks before leaving while it is set.
     */
    public boolean themeChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // KeyboardDummy reads the theme while the layout inflates.
        Analytics.loadKeyboardSettings();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keyboard_settings;
    }

    @Override
    public void initViews() {
        mCurrentActivity = this;
        setToolbarTitle("Keyboard Settings");
        keyboardDummy = findViewById(R.id.keyboardDummy);
        llKeyboardPreview = findViewById(R.id.llKeyboardPreview);
        findViewById(R.id.btnKeyTextColor).setOnClickListener(new ShowColorPickerListener(this));
        findViewById(R.id.btnKeyBgColor).setOnClickListener(new KeyboardDefaultsClickListener(this));
        findViewById(R.id.btnKeyboardBgColor).setOnClickListener(new ShowSizePickerListener(this));
        findViewById(R.id.btnPreview).setOnClickListener(new KeyboardPreviewToggleListener(this));
        findViewById(R.id.btnApply).setOnClickListener(new ThemeApplyClickListener(this));
        SeekBar sbHeight = findViewById(R.id.sbHeight);
        // The seek bar works in steps of 80. A stored height of 800 shows as progress 10, and the
        // integer division drops the remainder, so 850 shows 10 as well.
        sbHeight.setProgress(Analytics.keyboardSettings.keyboardHeight / 80);
        sbHeight.setOnSeekBarChangeListener(new KeyboardScaleSeekBarListener(this));
        SeekBar sbCorners = findViewById(R.id.sbCorners);
        sbCorners.setProgress(Analytics.keyboardSettings.keyBgCorners);
        sbCorners.setOnSeekBarChangeListener(new KeyboardProgressSeekBarListener(this));
        CompoundButton swSound = findViewById(R.id.swSound);
        // With no stored value, sound starts off and vibration starts on; these are the defaults
        // passed to getBoolean.
        swSound.setChecked(AppPreferences.getPreferences().sharedPrefs.getBoolean("KEY_SOUND", false));
        swSound.setOnCheckedChangeListener(SoundToggleListener.instance);
        CompoundButton swVibrate = findViewById(R.id.swVibrate);
        swVibrate.setChecked(AppPreferences.getPreferences().sharedPrefs.getBoolean("KEY_VIBRATE", true));
        swVibrate.setOnCheckedChangeListener(VibrateToggleListener.instance);
        // Applies the loaded theme to the preview once. These calls do not set themeChanged, so
        // opening the screen and leaving at once asks nothing.
        updateKeyBackground();
        updateKeyTextColor();
        updateKeyboardHeight();
    }

    /** A list of preset colours, the current one checked; a pick goes to the callback. */
    public void showColorPicker(int current, ResultCallback callback) {
        // -1 leaves no row checked when the current colour is not a preset; if a colour were
        // listed twice, the later index would win.
        int checked = -1;
        for (int i = 0; i < COLORS.length; i++) if (COLORS[i] == current) checked = i;
        new AlertDialog.Builder(this).setTitle("Pick a colour")
                .setSingleChoiceItems(COLOR_NAMES, checked, (dialog, which) -> {
                    // The dialog is dismissed first. The callback gets the ARGB value, not the row
                    // index: the fifth row, Blue, gives 0xFF1976D2.
                    dialog.dismiss();
                    callback.onResult(COLORS[which]);
                }).show();
    }

    /** Redraws the preview from the edited theme. */
    public void updatePreview() {
        // Any redraw counts as an unsaved change, even one that sets a value back to what was
        // saved.
        themeChanged = true;
        // Re-inflates the preview first, so the two apply calls below colour the freshly inflated
        // keys.
        keyboardDummy.inflateLayout();
        updateKeyBackground();
        updateKeyTextColor();
    }

    public void refreshPreview() {
        updatePreview();
    }

    public void updateKeyboardHeight() {
        // Posted to the view's message queue, so the refresh runs after the current work on the UI
        // thread, such as a re-inflation just done, instead of inside it.
        keyboardDummy.post(new KeyboardDummyRefreshTask(this));
    }

    public void updateKeyBackground() {
        Analytics.keyboardSettings.applyKeyBackground(keyboardDummy);
    }

    public void updateKeyTextColor() {
        Analytics.keyboardSettings.applyKeyTextColor(keyboardDummy);
    }

    /** Called by the seek bars once they changed the theme. */
    public void applySettings() {
        updatePreview();
        updateKeyboardHeight();
    }

    /** Saves the theme, tells the keyboard to refresh, then runs the action. */
    public void runAction(Action action) {
        // Saving comes before the broadcast, so whatever handles REFRESH_KEYBOARD finds the new
        // theme already stored. Clearing themeChanged before the action means the back check no
        // longer counts these edits.
        KeyboardDefaultsSaver.INSTANCE.call();
        sendBroadcast(new Intent("REFRESH_KEYBOARD"));
        themeChanged = false;
        action.perform();
    }

    @Override
    public void onBackPressed() {
        // No unsaved edits: leave at once.
        if (!themeChanged) {
            super.onBackPressed();
            return;
        }
        // YES, NO and Cancel each go to their own listener; the screen stays open until one of
        // them acts.
        new AlertDialog.Builder(this).setTitle("Alert!").setMessage("Do you want to save the changes?")
                .setPositiveButton("YES", new KeyboardSettingsDialogListener(this))
                .setNegativeButton("NO", new ConfirmKeyboardListener(this))
                .setNeutralButton("Cancel", CloseDialogListener.instance).show();
    }
}
