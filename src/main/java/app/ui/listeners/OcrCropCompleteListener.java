/*
 * Turns a finished crop into text and opens the translate screen with it. The result bitmap's size
 * fills a p5 frame. The bitmap goes, with that frame and a j_2 around an empty Rect, to o3 on the
 * object that textRecognizer.b() returns. The h_2 items that come back are grouped by their x and
 * y fields, and each group's s strings are joined with newlines. Any resulting text is sent to
 * TranslateActivity under the extra TEXT; otherwise a toast is shown, and in both cases the crop
 * activity finishes.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.ui.activities.ImageCropActivity;
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import e.c.b.b.j.n.d_2;
import e.c.b.b.j.n.h_2;
import e.c.b.b.j.n.j_2;
import e.c.b.b.j.n.m_2;
import e.c.b.b.j.n.n_2;
import e.c.b.b.j.n.p5;
import e.c.b.b.j.n.q5;

import app.util.Analytics;

import java.util.Objects;

public class OcrCropCompleteListener implements CropImageView.OnCropImageCompleteListener {

    public final ImageCropActivity imageCropActivity;
    public OcrCropCompleteListener(ImageCropActivity imageCropActivity) {
        this.imageCropActivity = imageCropActivity;
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {

        String blockText;
        // A new n_2 is built on every crop completion, from the crop activity's context and a new
        // m_2.
        q5<d_2> textRecognizer = new n_2(this.imageCropActivity.context, new m_2());
        StringBuilder stringBuilder = new StringBuilder();
        // Frame metadata built from the cropped bitmap.
        e.c.b.b.p.a size = new e.c.b.b.p.a();
        Bitmap bitmap = result.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        size.a = width;
        size.b = height;
        j_2 box = new j_2(new Rect());
        p5 frame = new p5();
        frame.o = size.a;
        frame.p = size.b;
        frame.s = 0;
        frame.q = 0;
        frame.r = 0L;
        Objects.requireNonNull(bitmap, "null reference");
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (frame.s != 0) {
            Matrix matrix = new Matrix();
            int degrees;
            // Rotation codes 0 to 3 map to 0, 90, 180 and 270 degrees; any other code throws
            // IllegalArgumentException.
            switch (frame.s) {
                case 0:
                    degrees = 0;
                    break;
                case 1:
                    degrees = 90;
                    break;
                case 2:
                    degrees = 180;
                    break;
                case 3:
                    degrees = 270;
                    break;
                default:
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unsupported rotation degree.");
                    throw new IllegalArgumentException(sb.toString());
            }
            matrix.postRotate((float) degrees);
            // The bitmap is replaced by a rotated copy of the full image.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        }
        int rotation = frame.s;
        // Codes 1 and 3 are quarter turns, so the frame's width and height are swapped to match
        // the rotated bitmap.
        if (rotation == 1 || rotation == 3) {
            frame.o = bitmapHeight;
            frame.p = bitmapWidth;
        }
        if (!box.o.isEmpty()) {
            Rect rect = box.o;
            int frameWidth = size.a;
            int frameHeight = size.b;
            switch (frame.s) {
                case 1:
                    // Quarter-turn remap: with a frame height of 100, the rect (10,20,30,40)
                    // becomes (60,10,80,30).
                    rect = new Rect(frameHeight - rect.bottom, rect.left, frameHeight - rect.top, rect.right);
                    break;
                case 2:
                    rect = new Rect(frameWidth - rect.right, frameHeight - rect.bottom, frameWidth - rect.left, frameHeight - rect.top);
                    break;
                case 3:
                    rect = new Rect(rect.top, frameWidth - rect.right, rect.bottom, frameWidth - rect.left);
                    break;
            }
            box.o.set(rect);
        }
        // Reset because the pixels passed on below already carry any rotation applied above.
        frame.s = 0;
        h_2[] textBlockArr;
        // When b() returns null, no call is made, and the empty result leads to the no-text toast.
        if (textRecognizer.b() == null) {
            textBlockArr = new h_2[0];
        } else {
            try {
                e.c.b.b.g.b_2 wrappedBitmap = new e.c.b.b.g.b_2<>(bitmap);
                d_2 nativeRecognizer = textRecognizer.b();
                Objects.requireNonNull(nativeRecognizer, "null reference");
                textBlockArr = nativeRecognizer.o3(wrappedBitmap, frame, box);
            } catch (RemoteException e) {
                Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                textBlockArr = new h_2[0];
            }
        }
        // Group the recognized lines by block, then join each block's lines.
        SparseArray sparseArray = new SparseArray();
        int length = textBlockArr.length;
        for (int i = 0; i < length; i++) {
            h_2 element = textBlockArr[i];
            // Outer keys are each item's x and inner keys its y. SparseArray keeps its keys
            // sorted, so groups are read in ascending x order, and a repeated (x, y) pair keeps
            // only the last item appended.
            SparseArray lines = (SparseArray) sparseArray.get(element.x);
            if (lines == null) {
                lines = new SparseArray();
                sparseArray.append(element.x, lines);
            }
            lines.append(element.y, element);
        }
        SparseArray blocks = new SparseArray(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            // Each inner array is wrapped as an e.c.b.b.p.c.a under the same x key.
            e.c.b.b.p.c.a textBlock = new e.c.b.b.p.c.a((SparseArray) sparseArray.valueAt(i));
            blocks.append(sparseArray.keyAt(i), textBlock);
        }
        int index = 0;
        while (index < blocks.size()) {
            e.c.b.b.p.c.a textBlock = (e.c.b.b.p.c.a) blocks.get(blocks.keyAt(index));
            if (textBlock.a.length == 0) {
                blockText = "";
            } else {
                // Lines within a block are joined with newlines, and blocks are separated by one too.
                StringBuilder lineBuilder = new StringBuilder(textBlock.a[0].s);
                for (int i = 1; i < textBlock.a.length; i++) {
                    lineBuilder.append("\n");
                    lineBuilder.append(textBlock.a[i].s);
                }
                blockText = lineBuilder.toString();
            }
            // An empty block still adds a separator after earlier text, so "Hi" followed by an
            // empty block gives "Hi\n"; an empty first block adds nothing.
            if (stringBuilder.length() > 0) stringBuilder.append("\n");
            stringBuilder.append(blockText);
            index++;
        }

        Log.e("AAA", "Text : " + stringBuilder);
        if (stringBuilder.length()>0)
        {
            Context ctx = this.imageCropActivity.context;
            String text = stringBuilder.toString();
            // Before the launch, App.instance.finishActivity is called with the TranslateActivity
            // name, as the home menu's entry 1 also does.
            App.instance.finishActivity("TranslateActivity");
            Intent intent = new Intent(ctx, TranslateActivity.class);
            intent.putExtra("TEXT", text);
            ctx.startActivity(intent);
            this.imageCropActivity.finish();
        }else {
            Analytics.showToast(this.imageCropActivity.context, "No Text Detect...");
            this.imageCropActivity.finish();

        }
    }

}
