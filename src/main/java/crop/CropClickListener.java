package crop;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.bramevo.transaltor.R;

public class CropClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CropClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Bitmap bitmap;
        HighlightView highlightView = this.cropActivity.highlightView;
        // Ignores taps when there is no crop box and repeat taps while a save is already under
        // way.
        if (highlightView == null || this.cropActivity.saving) {
            return;
        }
        this.cropActivity.saving = true;
        float scale = this.cropActivity.scale;
        RectF cropRect = highlightView.cropRect;
        // Maps the box from the scaled preview back to source pixels; the casts truncate toward
        // zero.
        Rect rect = new Rect((int) (cropRect.left * scale), (int) (cropRect.top * scale), (int) (cropRect.right * scale), (int) (cropRect.bottom * scale));
        int width = rect.width();
        int height = rect.height();
        // Shrinks the output to fit maxWidth by maxHeight, keeping the aspect ratio, only when
        // both limits are set. E.g. a 1000x500 crop with limits 400x400: 1.0 is not above 2.0, so
        // width is 400 and height 400 / 2 + 0.5 = 200.
        if (this.cropActivity.maxWidth > 0 && this.cropActivity.maxHeight > 0 && (width > this.cropActivity.maxWidth || height > this.cropActivity.maxHeight)) {
            float aspect = (float) width / height;
            if ((float) this.cropActivity.maxWidth / this.cropActivity.maxHeight > aspect) {
                height = this.cropActivity.maxHeight;
                width = (int) ((height * aspect) + 0.5f);
            } else {
                width = this.cropActivity.maxWidth;
                height = (int) ((width / aspect) + 0.5f);
            }
        }
        try {
            // A region the decoder rejects ends the activity after the error is reported.
            bitmap = this.cropActivity.decodeRegion(rect, width, height);
        } catch (IllegalArgumentException e) {
            this.cropActivity.onCropError(e);
            this.cropActivity.finish();
            return;
        }
        if (bitmap != null) {
            // The preview switches to the cropped bitmap and the crop box is removed.
            this.cropActivity.cropView.setImageResetBase(new CropResult(bitmap, this.cropActivity.rotation), true);
            this.cropActivity.cropView.center();
            this.cropActivity.cropView.highlightViews.clear();
        }
        if (bitmap != null) {
            String string = this.cropActivity.getResources().getString(R.string.crop__saving);
            CropSaver cropSaver = new CropSaver(this.cropActivity, bitmap);
            CropActivity cropActivity = this.cropActivity;
            Handler handler = cropActivity.handler;
            ProgressDialog show = ProgressDialog.show(cropActivity, null, string, true, false);
            // Saving runs off the UI thread; the dialog and handler are passed along with it.
            new Thread(new SaveCropRunnable(cropActivity, cropSaver, show, handler)).start();
            return;
        }
        // Reached only when no bitmap was decoded.
        this.cropActivity.finish();
    }
}
