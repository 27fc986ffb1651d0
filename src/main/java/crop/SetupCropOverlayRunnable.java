package crop;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.soundcloud.android.crop.CropImageView;

public class SetupCropOverlayRunnable implements Runnable {
    public final CropActivity.CropSetup outer;

    public SetupCropOverlayRunnable(CropActivity.CropSetup cropSetup) {
        this.outer = cropSetup;
    }

    @Override // java.lang.Runnable
    public void run() {
        // With no source image no box is added, and the focus step below acts only if a box
        // already exists.
        if (this.outer.outer.sourceImage != null) {
            HighlightView highlightView = new HighlightView(this.outer.outer.cropView);
            int width = this.outer.outer.sourceImage.getWidth();
            int height = this.outer.outer.sourceImage.getHeight();
            Rect rect = new Rect(0, 0, width, height);
            // Initial box spans four fifths of the shorter side, then is fitted to the aspect ratio
            int cropWidth = Math.min(width, height) * 4 / 5;
            int cropHeight;
            // A zero in either aspect value means free form, so the starting box is square.
            if (this.outer.outer.aspectX == 0 || this.outer.outer.aspectY == 0) {
                cropHeight = cropWidth;
            } else if (this.outer.outer.aspectX > this.outer.outer.aspectY) {
                // Wide ratio keeps the width and shrinks the height. E.g. a 1000x800 image at
                // 16:9: width 800 * 4 / 5 = 640, height 9 * 640 / 16 = 360.
                cropHeight = (this.outer.outer.aspectY * cropWidth) / this.outer.outer.aspectX;
            } else {
                // Tall or square ratio keeps the full size as height and shrinks the width.
                cropHeight = cropWidth;
                cropWidth = (this.outer.outer.aspectX * cropWidth) / this.outer.outer.aspectY;
            }
            // Centres the box in the image.
            int left = (width - cropWidth) / 2;
            int top = (height - cropHeight) / 2;
            RectF rectF = new RectF(left, top, left + cropWidth, cropHeight + top);
            Matrix unrotatedMatrix = this.outer.outer.cropView.getUnrotatedMatrix();
            boolean maintainAspectRatio = this.outer.outer.aspectX != 0 && this.outer.outer.aspectY != 0;
            // A copy, so later changes to the view's matrix do not move the box.
            highlightView.matrix = new Matrix(unrotatedMatrix);
            highlightView.cropRect = rectF;
            highlightView.imageRect = new RectF(rect);
            highlightView.maintainAspectRatio = maintainAspectRatio;
            // Taken from the fitted box, so it matches aspectX:aspectY up to integer rounding.
            highlightView.initialAspectRatio = highlightView.cropRect.width() / highlightView.cropRect.height();
            highlightView.drawRect = highlightView.computeLayout();
            // Alpha 125 of 255 leaves the image outside the box dimmed but visible.
            highlightView.outsidePaint.setARGB(125, 50, 50, 50);
            highlightView.outlinePaint.setStyle(Paint.Style.STROKE);
            highlightView.outlinePaint.setAntiAlias(true);
            // Outline 2 dp and handle radius 12 dp, scaled by screen density.
            highlightView.outlineWidth = highlightView.viewContext.getResources().getDisplayMetrics().density * 2.0f;
            highlightView.handlePaint.setColor(highlightView.highlightColor);
            highlightView.handlePaint.setStyle(Paint.Style.FILL);
            highlightView.handlePaint.setAntiAlias(true);
            highlightView.handleRadius = highlightView.viewContext.getResources().getDisplayMetrics().density * 12.0f;
            highlightView.modifyMode = HighlightView.ModifyMode.None;
            CropImageView view = this.outer.outer.cropView;
            view.highlightViews.add(highlightView);
            view.invalidate();
        }
        this.outer.outer.cropView.invalidate();
        // Focus goes to the box only when it is the sole one; with none or several, highlightView
        // keeps its previous value.
        if (this.outer.outer.cropView.highlightViews.size() == 1) {
            this.outer.outer.highlightView = this.outer.outer.cropView.highlightViews.get(0);
            this.outer.outer.highlightView.focused = true;
        }
    }
}
