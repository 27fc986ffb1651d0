package e.c.b.b.j.n;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vision library's text recognizer handle (not served). Its engine writes the
 * bitmap to a PNG and runs the `tesseract` command on it; lines come back grouped into blocks at
 * blank lines. Without `tesseract` on the PATH, b() gives null (no engine, so no text is found).
 */
public class n_2 extends q5<d_2> {
    private final Context context;

    public n_2(Context context, m_2 options) {
        this.context = context;
    }

    @Override
    public d_2 b() {
        String path = System.getenv("PATH");
        for (String dir : (path == null ? "" : path).split(File.pathSeparator)) {
            File tesseract = new File(dir, "tesseract");
            if (!dir.isEmpty() && tesseract.canExecute()) {
                // frame and options are ignored, so the bitmap is read unrotated, though the
                // vision library applies the frame's rotation.
                return (wrapper, frame, options) -> recognize(tesseract, (Bitmap) wrapper.a);
            }
        }
        return null;
    }

    private h_2[] recognize(File tesseract, Bitmap bitmap) throws RemoteException {
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(tesseract.getPath(), png.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            List<h_2> lines = new ArrayList<>();
            int block = 0;
            int line = 0;
            for (String s : text.replace("\f", "").split("\n")) {
                if (s.trim().isEmpty()) {
                    if (line > 0) {
                        block++;
                        line = 0;
                    }
                } else {
                    lines.add(new h_2(block, line++, s.trim()));
                }
            }
            return lines.toArray(new h_2[0]);
        } catch (IOException | InterruptedException e) {
            throw new RemoteException(e.toString());
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }
}
