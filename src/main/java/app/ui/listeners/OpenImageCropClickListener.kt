/*
 * Delegates to ImageCropActivity.start, passing the translate screen as the launching activity.
 */
package app.ui.listeners

import android.view.View
import com.bramevo.transaltor_simba.ui.activities.ImageCropActivity
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity

class OpenImageCropClickListener(private val activity: TranslateActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        ImageCropActivity.start(activity)
    }

}
