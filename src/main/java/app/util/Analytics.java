/*
 * Static helpers for an Android app: event logging, window flags, text sharing, turning content
 * URIs into files, runtime-permission checks, an image-picker chooser, unit and colour lookups,
 * and loading keyboard settings. The image picker combines needsCameraPermission, createCaptureUri
 * and queryImageIntents into one chooser started for a result. getFileFromUri resolves file and
 * content URIs and falls back on copyUriToTempFile, which uses closeQuietly for cleanup.
 * loadKeyboardSettings fills the static cached fields in AppPreferences and builds the shared
 * keyboardSettings, which stays null until that method has run once.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;

import app.model.KeyboardTheme;
import app.prefs.AppPreferences;

import util.ActionClickListener;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Analytics {
    /**
     * Static and shared by all callers; nothing in this class assigns or uses it.
     */
    public static CompositeDisposable disposables;
    /**
     * Written only by loadKeyboardSettings and replaced with a new KeyboardTheme on each call.
     */
    public static KeyboardTheme keyboardSettings;

    public static void logEvent(String eventName) {
        FirebaseAnalytics.getInstance(App.instance).a.b(null, eventName, new Bundle(), false, true, null);
    }


    /**
     * The value always goes under the fixed bundle key "key", so every event logged here shares
     * one parameter name.
     */
    public static void logEventWithParam(String eventName, String param) {
        Bundle bundle = new Bundle();
        bundle.putString("key", param);
        FirebaseAnalytics.getInstance(App.instance).a.b(null, eventName, bundle, false, true, null);
    }


    /**
     * setOnClickListener replaces any listener already on the view with the ActionClickListener
     * that wraps the given function.
     */
    public static final void setClickAction(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new ActionClickListener(action));
    }


    /**
     * Sets or clears only the bits in flags and keeps the others; e.g. with current flags 0b0001
     * and flags 0b0100, on gives 0b0101 and off gives 0b0001 again. The attributes must be written
     * back with setAttributes for the window to pick up the change.
     */
    public static void setWindowFlag(final Activity activity, final int flags, boolean on) {
        final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= flags;
        } else {
            winParams.flags &= ~flags;
        }
        win.setAttributes(winParams);
    }

    /**
     * Sends plain text with the app name as subject through a system chooser titled "Share Using",
     * so the user always picks the target app.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", App.instance.getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(intent,"Share Using"));
    }

    public static Scheduler getScheduler() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Fails fast with a NullPointerException carrying "scheduler == null" rather than
        // returning null to the caller.
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    /**
     * Returns null for a null uri, for schemes other than file and content, when the query finds
     * no usable path, and on SecurityException.
     */
    public static File getFileFromUri(Context context, ContentResolver contentResolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }

        if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Both columns are requested because the gallery3d provider is read by display
                // name, while all other providers are read by the _data path.
                cursor = contentResolver.query(uri, new String[]{"_data", "_display_name"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index;
                    if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                        index = cursor.getColumnIndex("_display_name");
                    } else {
                        index = cursor.getColumnIndex("_data");
                    }
                    // getColumnIndex gives -1 when the provider does not offer the column, and an
                    // empty string is also treated as no path.
                    if (index != -1) {
                        String result = cursor.getString(index);
                        if (!TextUtils.isEmpty(result)) {
                            return new File(result);
                        }
                    }
                }
                return null;
            } catch (IllegalArgumentException e) {
                return copyUriToTempFile(context, contentResolver, uri);
            } catch (SecurityException e) {
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Copies the uri content into a new cache temp file in 4096-byte chunks. Any IOException
     * yields null, and the descriptor and both streams are closed either way.
     */
    public static File copyUriToTempFile(Context context, ContentResolver contentResolver, Uri uri) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = contentResolver.openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            fis = new FileInputStream(fileDescriptor);
            // Each call creates a new file in the cache directory, and this method never deletes
            // it.
            String path = File.createTempFile("image", "tmp", context.getCacheDir()).getAbsolutePath();
            fos = new FileOutputStream(path);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            return new File(path);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(fis);
            closeQuietly(fos);
            closeQuietly(descriptor);
        }
    }

    /**
     * A null argument is ignored, and any Throwable from close is swallowed so cleanup in finally
     * blocks never throws.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Returns false below API 23 or when read access to external storage is granted. Otherwise it
     * returns true only if opening the uri throws, so a readable uri needs no permission even
     * without the grant.
     */
    public static boolean needsStoragePermission(Context context, Uri selectedImage) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        boolean cannotRead;
        try {
            InputStream is = context.getContentResolver().openInputStream(selectedImage);
            if (is != null) {
                is.close();
            }
            cannotRead = false;
        } catch (Exception ex) {
            cannotRead = true;
        }
        if (cannotRead) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only on API 23 and above, when CAMERA is listed in the package's requested
     * permissions and is not granted. A missing package info, or a manifest without CAMERA, gives
     * false, and the capture intent may then be used without asking.
     */
    public static boolean needsCameraPermission(Context context) {
        boolean hasPermissionInManifest = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        String packageName = context.getPackageName();
        try {
            String[] declaredPermissions = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (declaredPermissions != null && declaredPermissions.length > 0) {
                for (String p : declaredPermissions) {
                    if (p.equalsIgnoreCase("android.permission.CAMERA")) {
                        hasPermissionInManifest = true;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (!hasPermissionInManifest || context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public static List<Intent> queryImageIntents(PackageManager packageManager, String action, boolean withCameraOnly) {
        Intent baseIntent;
        if ("android.intent.action.GET_CONTENT".equals(action)) {
            baseIntent = new Intent(action);
        } else {
            baseIntent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        baseIntent.setType("image/*");
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(baseIntent, 0);
        List<Intent> intents = new ArrayList();
        // Each resolved activity becomes its own explicit intent with component and package set,
        // so the chooser can list it as a separate entry.
        for (ResolveInfo res : resolveInfos) {
            Intent intent = new Intent(baseIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            intents.add(intent);
        }
        // When withCameraOnly is false, the first entry from
        // com.android.documentsui.DocumentsActivity is dropped. The loop breaks right after the
        // remove, so the iterator is never advanced past the change.
        if (!withCameraOnly) {
            Iterator it = intents.iterator();
            while (it.hasNext()) {
                Intent intent2 = (Intent) it.next();
                if (intent2.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    intents.remove(intent2);
                    break;
                }
            }
        }
        return intents;
    }

    /**
     * A fixed file name is used, so each capture overwrites the same cache file. The method
     * returns null when external storage has no cache directory.
     */
    public static Uri createCaptureUri(Context context) {
        File root = context.getExternalCacheDir();
        if (root != null) {
            return Uri.fromFile(new File(root.getPath(), "pickImageResult.jpeg"));
        }
        return null;
    }

    public static void openImagePicker(Activity activity) {
        String title = activity.getString(R.string.pick_image_intent_chooser_title);
        List<Intent> allIntents = new ArrayList();
        PackageManager packageManager = activity.getPackageManager();
        // Capture intents are added only when needsCameraPermission is false. Each carries the
        // output uri when an external cache directory exists.
        if (!needsCameraPermission(activity)) {
            List<Intent> cameraIntents = new ArrayList();
            Uri outputUri = createCaptureUri(activity);
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            for (ResolveInfo res : packageManager.queryIntentActivities(captureIntent, 0)) {
                Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                if (outputUri != null) {
                    intent.putExtra("output", outputUri);
                }
                cameraIntents.add(intent);
            }
            allIntents.addAll(cameraIntents);
        }
        // PICK is tried only when no activity handles GET_CONTENT for images.
        List<Intent> galleryIntents = queryImageIntents(packageManager, "android.intent.action.GET_CONTENT", false);
        if (galleryIntents.size() == 0) {
            galleryIntents = queryImageIntents(packageManager, "android.intent.action.PICK", false);
        }
        allIntents.addAll(galleryIntents);
        Intent mainIntent;
        // Camera intents come first and gallery intents last, so the main intent is the last
        // gallery entry when one exists, and the rest become extra chooser entries. If nothing
        // resolves, a blank intent is still passed to the chooser.
        if (allIntents.isEmpty()) {
            mainIntent = new Intent();
        } else {
            mainIntent = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }
        Intent chooserIntent = Intent.createChooser(mainIntent, title);
        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", allIntents.toArray(new Parcelable[allIntents.size()]));
        // Request code 200 identifies this picker's result in the activity's onActivityResult.
        activity.startActivityForResult(chooserIntent, 200);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline; e.g. 10 dp at 480 dpi gives (480 / 160) * 10
     * = 30 px.
     */
    public static float dpToPx(float dp, Context context) {
        return (((float) context.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT) * dp;
    }

    /**
     * Returns 0 whenever the app's tool_bar_top_padding is 0. Otherwise it returns the system
     * status bar height, or the padding itself when that height can't be found; e.g. padding 24
     * and system height 63 give 63, while padding 24 with no system resource gives 24.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int rid = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (rid > 0) {
            result = context.getResources().getDimensionPixelSize(rid);
        }
        int toolbarTopPadding = context.getResources().getDimensionPixelSize(R.dimen.tool_bar_top_padding);
        if (toolbarTopPadding == 0) {
            return 0;
        }
        if (result == 0) {
            return toolbarTopPadding;
        }
        return result;
    }

    public static void openHomeActivity(Context context) {
        // The finishActivity call comes before startActivity, so the new HomeActivity is started
        // only after that request has been made.
        App.instance.finishActivity("HomeActivity");
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    public static void log(String message) {
        // Every message is written at error level under the tag "Analytics".
        Log.e("Analytics", message);
    }

    public static void onClose(Activity activity) {
        // The event name comes from the activity's simple class name, e.g. "close_HomeActivity".
        logEvent("close_" + activity.getClass().getSimpleName());
    }

    public static void showToast(final Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A resolved value of 0 is handled the same as an unresolved attribute, so a theme colour that
     * is exactly 0 also falls back to defaultColor. defaultColor is a colour resource id, not a
     * colour value.
     */
    public static int resolveThemeColor(Context context, int coloAttr, int defaultColor) {
        int color;
        TypedValue typedvalueattr = new TypedValue();
        if (context.getTheme().resolveAttribute(coloAttr, typedvalueattr, true)) {
            color = typedvalueattr.data;
        } else {
            color = 0;
        }
        if (color == 0) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            // The themed getColor overload exists from API 23; older versions use the deprecated
            // single-argument form.
            color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? resources.getColor(defaultColor, theme) : resources.getColor(defaultColor);
        }
        return color;
    }

    /**
     * Each AppPreferences field is read from shared preferences only while its cached value is 0.
     * A stored 0, such as the default corner value, is therefore read again on every call.
     */
    public static void loadKeyboardSettings() {
        int keyBackgroundColor;
        int keyTextColor;
        int keyBgCorners;
        int keyboardBackgroundColor;
        int keyboardHeight;

        if (AppPreferences.keyBgColor == 0) {
            AppPreferences.keyBgColor = AppPreferences.getPreferences().sharedPrefs.getInt("KEY_BG_COLOR", App.getAppColor(R.color.colorBlack));
        }
        keyBackgroundColor = AppPreferences.keyBgColor;

        if (AppPreferences.keyTextColor == 0) {
            AppPreferences.keyTextColor = AppPreferences.getPreferences().sharedPrefs.getInt("KEY_TEXT_COLOR", App.getAppColor(R.color.colorRed));
        }
        keyTextColor = AppPreferences.keyTextColor;

        if (AppPreferences.keyBgCorners == 0) {
            AppPreferences.keyBgCorners = AppPreferences.getPreferences().sharedPrefs.getInt("KEY_BG_CORNERS", 0);
        }
        keyBgCorners = AppPreferences.keyBgCorners;

        if (AppPreferences.keyboardBgColor == 0) {
            AppPreferences.keyboardBgColor = AppPreferences.getPreferences().sharedPrefs.getInt("KEYBOARD_BG_COLOR", App.getAppColor(R.color.keyboardBackground));
        }
        keyboardBackgroundColor = AppPreferences.keyboardBgColor;

        if (AppPreferences.keyboardHeight == 0) {
            // 400 is the height used when no KEYBOARD_HEIGHT value has been stored.
            AppPreferences.keyboardHeight = AppPreferences.getPreferences().sharedPrefs.getInt("KEYBOARD_HEIGHT", 400);
        }
        keyboardHeight = AppPreferences.keyboardHeight;

        keyboardSettings = new KeyboardTheme(keyBackgroundColor, keyTextColor, keyBgCorners, keyboardBackgroundColor, keyboardHeight);

    }

}
