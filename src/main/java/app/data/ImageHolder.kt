package app.data

import android.net.Uri
import androidx.core.content.FileProvider
import com.bramevo.transaltor_simba.App
import java.io.File

/**
 * Where the camera writes the photo it takes for the crop screen: a FileProvider Uri of
 * CroppedImages/camera.jpg in the app files directory.
 */
object ImageHolder {
    @JvmField
    val cameraUri: Lazy<Uri> = lazy {
        val file = File(App.instance.filesDir, "CroppedImages/camera.jpg")
        // The directory must exist for the camera to write the file. Every photo reuses the same
        // path and replaces the last one.
        file.parentFile?.mkdirs()
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        FileProvider.getUriForFile(App.instance, "com.bramevo.transaltor.provider", file)
    }
}
