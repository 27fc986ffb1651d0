/*
 * Decodes the image at uri into a bitmap and writes it as a full-quality PNG, named fileName, in
 * the app's private CroppedImages folder. It then returns a FileProvider content Uri for that
 * file. Failures while decoding or writing are only logged, so a Uri for the target path is still
 * returned.
 */
package util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bramevo.transaltor_simba.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ImageLoadTask implements Callable {
    public final String fileName;
    public final Uri uri;

    public ImageLoadTask(Uri uri, String fileName) {
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(App.instance.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File file = null;
        FileOutputStream fileOutputStream = null;
        try {
            file = new File(App.instance.getFilesDir().getPath() + "/CroppedImages/" + fileName + ".png");
            // Parent folders are created only when the file doesn't exist yet; an existing file is
            // truncated and overwritten by the stream.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // getUriForFile maps the file through the provider registered under this authority string.
        return FileProvider.getUriForFile(App.instance, "com.bramevo.transaltor.provider", file);
    }
}
