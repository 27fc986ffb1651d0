package app.ui.listeners

import android.view.View
import com.bramevo.transaltor_simba.ui.activities.ImageCropActivity
import com.bramevo.transaltor_simba.ui.activities.TranslateActivityKT

/**
 * Opens the image crop screen from the translate screen.
 */
class OpenImageCropClickListener(private val activity: TranslateActivityKT) : (View) -> Unit {
    override fun invoke(v: View) {
        ImageCropActivity.start(activity)
    }

}
