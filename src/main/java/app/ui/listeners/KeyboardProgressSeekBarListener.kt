/*
 * Saves the key corner setting only when the user releases the seek bar, then re-applies keyboard
 * settings.
 */
package app.ui.listeners

import android.widget.SeekBar
import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity
import app.util.Analytics

class KeyboardProgressSeekBarListener(private val activity: KeyboardSettingsActivity) :
    SeekBar.OnSeekBarChangeListener {

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Progress changes during the drag are ignored, and a null seek bar changes nothing.
        if (seekBar != null) {
            Analytics.keyboardSettings.keyBgCorners = seekBar.progress
            activity.applySettings()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
}
