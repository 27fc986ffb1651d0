package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.ImageCropActivity;
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPreferences;
import server.StandInServer;

/** The photo translator: pick an image, crop it, read its text with tesseract, open the translation screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTranslatorJobTest {
    @Before
    public void clearFileProviderRoots() throws Exception {
        // FileProvider keeps the files dir of the first test that used it; each Robolectric test has a new one.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void reset() {
        StandInServer.stop();
        AppPreferences.preferences = null;
    }

    /** Opens the crop screen, picks a PNG with the given lines drawn on it and waits until it shows. */
    static ImageCropActivity pick(String... lines) throws Exception {
        BufferedImage img = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 320);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 40, 110 + 150 * i);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(img, "png", file);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ImageCropActivity a = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 300 && a.cropImageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, a.progressBar.getVisibility());
        return a;
    }

    @Test
    public void croppedTextOpensTranslation() throws Exception {
        StandInServer.start(0);
        ImageCropActivity a = pick("HELLO WORLD", "GOOD NIGHT");
        a.cropImageView.setCropRect(new Rect(0, 0, 640, 160));
        a.findViewById(R.id.btnCrop).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HELLO WORLD", next.getStringExtra("TEXT"));
        assertTrue(a.isFinishing());
        TranslateActivity t = Robolectric.buildActivity(TranslateActivity.class, next).setup().get();
        assertEquals("HELLO WORLD", t.etFrom.getText().toString());
    }

    @Test
    public void imageWithoutTextShowsToast() throws Exception {
        ImageCropActivity a = pick();
        a.findViewById(R.id.btnCrop).performClick();
        assertEquals("No Text Detect...", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
