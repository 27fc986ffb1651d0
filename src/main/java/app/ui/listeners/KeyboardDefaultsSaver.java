package app.ui.listeners;

import app.prefs.AppPreferences;

import keyboard.KeyboardPrefs;

import java.util.concurrent.Callable;

public final class KeyboardDefaultsSaver implements Callable {
    public static final KeyboardDefaultsSaver INSTANCE = new KeyboardDefaultsSaver();

    public KeyboardDefaultsSaver() {
    }

    @Override
    public final Object call() {
        AppPreferences.keyTextColor = KeyboardPrefs.defaultKeyTextColor;
        AppPreferences.getPreferences().getEditor().putInt("KEY_TEXT_COLOR", AppPreferences.keyTextColor).commit();
        AppPreferences.keyBgColor = KeyboardPrefs.defaultKeyBgColor;
        AppPreferences.getPreferences().getEditor().putInt("KEY_BG_COLOR", AppPreferences.keyBgColor).commit();
        AppPreferences.keyBgCorners = KeyboardPrefs.defaultKeyBgCorners;
        AppPreferences.getPreferences().getEditor().putInt("KEY_BG_CORNERS", AppPreferences.keyBgCorners).commit();
        AppPreferences.keyboardBgColor = KeyboardPrefs.defaultKeyboardBgColor;
        AppPreferences.getPreferences().getEditor().putInt("KEYBOARD_BG_COLOR", AppPreferences.keyboardBgColor).commit();
        AppPreferences.keyboardHeight = KeyboardPrefs.defaultKeyboardHeight;
        AppPreferences.getPreferences().getEditor().putInt("KEYBOARD_HEIGHT", AppPreferences.keyboardHeight).commit();
        return 1;
    }
}
