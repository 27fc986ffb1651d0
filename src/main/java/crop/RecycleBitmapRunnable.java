package crop;

import android.graphics.Bitmap;

public class RecycleBitmapRunnable implements Runnable {
    public final CropActivity cropActivity;
    public final Bitmap bitmap;

    public RecycleBitmapRunnable(CropActivity cropActivity, Bitmap bitmap) {
        this.cropActivity = cropActivity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public void run() {
        CropView cropView = this.cropActivity.cropView;
        // The view lets go of the bitmap first, so it no longer draws it once it is recycled.
        cropView.setImageResetBase(new CropResult(null, 0), true);
        this.bitmap.recycle();
    }
}
