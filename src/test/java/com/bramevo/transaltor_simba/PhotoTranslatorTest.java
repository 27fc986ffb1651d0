/*
 * Tests the photo translator by drawing a real PNG with AWT and writing it to the content Uri that
 * ImageCropActivity hands the camera, then returning an OK result; pick polls until the crop view
 * shows the image. One test checks that the recognised lines reach TranslateActivity as the TEXT
 * extra and are translated through StandInServer. The other checks that a blank image gives a
 * toast and closes the screen. Before each test, FileProvider's static cache is cleared and the
 * CroppedImages folder is recreated in the current files dir.
 */
package com.bramevo.transaltor_simba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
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
import java.io.OutputStream;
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

/** The photo translator: take or pick an image, crop it, read its text with tesseract, open the translation screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTranslatorTest {
    @Before
    public void clearFileProviderRoots() throws Exception {
        // FileProvider keeps the files dir of the first test that used it; each Robolectric test has a new one.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so reflection has to open it, and get(null) reads the
        // static value.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // ImageHolder.cameraUri made the camera's folder once, in the first test's files dir.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "CroppedImages").mkdirs();
    }

    @After
    public void reset() {
        StandInServer.stop();
        AppPreferences.preferences = null;
    }

    /** Opens the crop screen, takes a camera picture (a PNG with the given lines) and waits until it shows. */
    static ImageCropActivity pick(String... lines) throws Exception {
        // A 640x320 white canvas with black bold 56 pt sans-serif text; each line's baseline is
        // 150 px below the one before, starting at 110, so two lines sit at 110 and 260 within the
        // 320 px height.
        BufferedImage img = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 320);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 40, 110 + 150 * i);
        // Permissions are granted before setup, since the chooser is expected as the first
        // activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ImageCropActivity a = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The camera, offered beside the gallery, writes its picture to the content:// Uri it is given.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // EXTRA_OUTPUT is a content Uri from FileProvider, which is why the cache is reset before
        // each test.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = a.getContentResolver().openOutputStream(output)) {
            ImageIO.write(img, "png", out);
        }
        // An empty result Intent, as a camera returns after writing to EXTRA_OUTPUT, makes the
        // activity read the picture from that Uri.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // Loading happens off the main thread, so the loop polls up to 300 times, 20 ms apart
        // (about 6 s), idling the looper each time until the drawable appears.
        for (int i = 0; i < 300 && a.cropImageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, a.progressBar.getVisibility());
        return a;
    }

    @Test
    public void cameraPictureTextOpensTranslation() throws Exception {
        StandInServer.start(0);
        ImageCropActivity a = pick("GOOD NIGHT", "MY FRIEND");
        a.findViewById(R.id.btnCrop).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        // The recognised lines come back joined by a newline, in drawing order.
        assertEquals("GOOD NIGHT\nMY FRIEND", next.getStringExtra("TEXT"));
        assertTrue(a.isFinishing());
        TranslateActivity t = Robolectric.buildActivity(TranslateActivity.class, next).setup().get();
        TranslateTest.await(() -> !TranslateTest.result(t).isEmpty());
        assertEquals("تصبح على خير\nلي صديق", TranslateTest.result(t));
    }

    @Test
    public void imageWithoutTextShowsToast() throws Exception {
        // pick with no lines gives a plain white image, so no text is found.
        ImageCropActivity a = pick();
        a.findViewById(R.id.btnCrop).performClick();
        assertEquals("No Text Detect...", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
