/*
 * Handles the permission outcome for the crop screen. On a grant it opens an image chooser whose
 * result goes to the activity's pickImageLauncher; on a denial it shows a toast and closes the
 * screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import app.data.ImageHolder;

import com.bramevo.transaltor_simba.ui.activities.ImageCropActivity;

import app.util.Analytics;

import java.util.List;

public class ImageCropPermissionCallback {

    public final ImageCropActivity imageCropActivity;
    public ImageCropPermissionCallback(ImageCropActivity imageCropActivity) {
        super();
        this.imageCropActivity = imageCropActivity;
    }

    // Permission granted: let the user pick an image from the gallery or the camera.
    public void onPermissionGranted() {
        Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT", (Uri)null);
        galleryIntent.setType("image/*");
        Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
        chooserIntent.putExtra("android.intent.extra.INTENT", galleryIntent);
        chooserIntent.putExtra("android.intent.extra.TITLE", "Select from:");
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // With this output extra the camera writes its photo to the URI held in
        // ImageHolder.cameraUri.
        cameraIntent.putExtra("output", ImageHolder.cameraUri.getValue());
        // Initial intents are shown next to the chooser's own targets, which adds the camera to
        // the gallery options.
        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{ cameraIntent });
        this.imageCropActivity.pickImageLauncher.launch(chooserIntent, null);
    }

    // Permission denied.
    public void onPermissionDenied(List<String> deniedPermissions) {
        Analytics.showToast(this.imageCropActivity.context, "Permission required to use this feature.");
        this.imageCropActivity.finish();
    }

}
