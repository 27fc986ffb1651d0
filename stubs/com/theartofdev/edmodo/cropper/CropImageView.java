package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the Android-Image-Cropper view (not served): shows the image of a Uri and crops a
 * rectangle of its pixels (the whole image unless setCropRect narrowed it), handing the result to
 * the OnCropImageCompleteListener.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Rect cropRect;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUriAsync(Uri uri) {
        // Loads on the calling thread, unlike the library's background load.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("CropImageView", "Cannot load " + uri, e);
            bitmap = null;
        }
        cropRect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        setImageBitmap(bitmap);
    }

    public void setCropRect(Rect rect) {
        if (bitmap != null && rect != null) {
            cropRect = new Rect(rect);
            cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Crops the chosen rectangle; nothing happens before an image is shown. */
    public void getCroppedImageAsync() {
        if (bitmap == null || cropRect == null || cropRect.isEmpty() || listener == null) {
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        // Called before returning; the library calls back after a background crop.
        listener.onCropImageComplete(this, new CropResult(cropped));
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
