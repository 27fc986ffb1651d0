/*
 * Finishes crop-screen setup when a load result arrives: it hides the progress bar and starts
 * loading the activity's stored image URI into the crop view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import app.callback.ResultCallback;

import com.bramevo.transaltor_simba.ui.activities.ImageCropActivity;

public class ImageCropLoadListener implements ResultCallback {

    public final ImageCropActivity imageCropActivity;

    public ImageCropLoadListener(ImageCropActivity imageCropActivity) {
        this.imageCropActivity = imageCropActivity;
    }

    @Override
    public void onResult(Object item) {
        ProgressBar progressBar = this.imageCropActivity.progressBar;
        // The result item is ignored; when there is no progress bar, the crop view is not given
        // the URI either.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            this.imageCropActivity.cropImageView.setImageUriAsync(this.imageCropActivity.imageUri);
        }
    }

}
