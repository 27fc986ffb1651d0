/*
 * Stateless task, shared through INSTANCE, that copies the five keyboard appearance values from
 * Analytics.keyboardSettings into the static fields of AppPreferences and persists each one under
 * its own key.
 */
package app.ui.listeners;

import app.prefs.AppPreferences;

import app.util.Analytics;

import java.util.concurrent.Callable;

public final class KeyboardDefaultsSaver implements Callable {
    public static final KeyboardDefaultsSaver INSTANCE = new KeyboardDefaultsSaver();

    public KeyboardDefaultsSaver() {
    }

    @Override
    public final Object call() {
        AppPreferences.keyTextColor = Analytics.keyboardSettings.keyTextColor;
        // Each value gets its own editor and commit, so there are five separate synchronous
        // writes; keys written earlier are already stored if a later write does not succeed.
        AppPreferences.getPreferences().getEditor().putInt("KEY_TEXT_COLOR", AppPreferences.keyTextColor).commit();
        // The static field is set before its commit, so the in-memory copy changes even if the
        // write does not succeed.
        AppPreferences.keyBgColor = Analytics.keyboardSettings.keyBgColor;
        AppPreferences.getPreferences().getEditor().putInt("KEY_BG_COLOR", AppPreferences.keyBgColor).commit();
        AppPreferences.keyBgCorners = Analytics.keyboardSettings.keyBgCorners;
        AppPreferences.getPreferences().getEditor().putInt("KEY_BG_CORNERS", AppPreferences.keyBgCorners).commit();
        AppPreferences.keyboardBgColor = Analytics.keyboardSettings.keyboardBgColor;
        AppPreferences.getPreferences().getEditor().putInt("KEYBOARD_BG_COLOR", AppPreferences.keyboardBgColor).commit();
        AppPreferences.keyboardHeight = Analytics.keyboardSettings.keyboardHeight;
        AppPreferences.getPreferences().getEditor().putInt("KEYBOARD_HEIGHT", AppPreferences.keyboardHeight).commit();
        // The return value is fixed, so a caller learns only that the call finished.
        return 1;
    }
}
