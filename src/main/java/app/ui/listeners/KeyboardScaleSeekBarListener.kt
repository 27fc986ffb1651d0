/*
 * Sets the keyboard height from the seek bar when the user releases it, then re-applies the
 * settings.
 */
package app.ui.listeners

import android.widget.SeekBar
import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity
import app.util.Analytics

class KeyboardScaleSeekBarListener(private val activity: KeyboardSettingsActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Progress 0 is skipped, so this listener never sets a zero height.
        if (seekBar != null && seekBar.progress > 0) {
            // For example, progress 5 gives a height of 400.
            Analytics.keyboardSettings.keyboardHeight = seekBar.progress * 80
            activity.applySettings()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }
}
