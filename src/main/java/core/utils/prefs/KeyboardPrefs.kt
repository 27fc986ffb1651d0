package core.utils.prefs

import app.util.Analytics

/**
 * The keyboard-settings seek bars' view of the current theme (Analytics.keyboardSettings):
 * progress is the key-corner radius, scale the keyboard height in px.
 */
object KeyboardPrefs {
    var progress: Int
        get() = Analytics.keyboardSettings.keyBgCorners
        set(value) { Analytics.keyboardSettings.keyBgCorners = value }

    var scale: Int
        get() = Analytics.keyboardSettings.keyboardHeight
        set(value) { Analytics.keyboardSettings.keyboardHeight = value }
}
