package app.model;

/**
 * The current keyboard look: key background, key text, key corners, keyboard background and
 * keyboard height (px), as loaded by Analytics.loadKeyboardSettings and edited in keyboard settings.
 */
public class KeyboardTheme {
    public int keyBgColor;
    public int keyTextColor;
    public int keyBgCorners;
    public int keyboardBgColor;
    public int keyboardHeight;

    public KeyboardTheme(int keyBgColor, int keyTextColor, int keyBgCorners, int keyboardBgColor, int keyboardHeight) {
        this.keyBgColor = keyBgColor;
        this.keyTextColor = keyTextColor;
        this.keyBgCorners = keyBgCorners;
        this.keyboardBgColor = keyboardBgColor;
        this.keyboardHeight = keyboardHeight;
    }
}
