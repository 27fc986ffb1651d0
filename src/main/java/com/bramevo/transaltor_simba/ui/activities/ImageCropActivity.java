/*
 * Turns a picked or photographed image into text. On start the activity asks for the camera and
 * image-reading permissions, and ImageCropPermissionCallback gets the outcome. The chosen image
 * comes back through pickImageLauncher, is loaded on the IO scheduler by ImageLoadTask and is
 * handed on the main thread to ImageCropLoadListener. The Crop button then crops asynchronously,
 * and OcrCropCompleteListener receives the cropped result; progressBar is made visible when a load
 * starts.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.data.ImageHolder;
import app.ui.listeners.ImageCropLoadListener;
import app.ui.listeners.ImageCropPermissionCallback;
import app.ui.listeners.OcrCropCompleteListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.CropCompletionHandler;
import util.ImageLoadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Photo translator: asks for the camera and image permissions, lets the user pick or take an image,
 * shows it for cropping, and reads the text of the cropped part.
 */
public class ImageCropActivity extends BaseActivity {
    public ProgressBar progressBar;
    public CropImageView cropImageView;
    /**
     * The image being cropped: the picker's data Uri, or the Uri stored in ImageHolder.cameraUri
     * when the result carries no data Uri.
     */
    public Uri imageUri;

    // The chosen image comes back here; a picked one has its Uri in the data, a photo is at cameraUri.
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any result other than RESULT_OK, such as a cancelled picker, closes the screen,
                // since there is nothing to crop.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    finish();
                    return;
                }
                Intent data = result.getData();
                imageUri = data != null && data.getData() != null ? data.getData() : ImageHolder.cameraUri.getValue();
                progressBar.setVisibility(View.VISIBLE);
                // The second argument is the current time in milliseconds as text, so loads
                // started in different milliseconds get different values.
                Single.fromCallable((Callable<Uri>) new ImageLoadTask(imageUri, "" + System.currentTimeMillis()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CropCompletionHandler(new ImageCropLoadListener(this)));
            });

    /**
     * Every requested permission comes back as a name-to-granted entry; an empty map leaves denied
     * empty and therefore counts as granted.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), results -> {
                ImageCropPermissionCallback listener = new ImageCropPermissionCallback(this);
                List<String> denied = new ArrayList<>();
                for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                    if (!entry.getValue()) {
                        denied.add(entry.getKey());
                    }
                }
                // This counts as granted only when every requested permission was granted.
                // Otherwise the callback gets just the refused names; for example, camera allowed
                // but images refused gives a one-item list.
                if (denied.isEmpty()) {
                    listener.onPermissionGranted();
                } else {
                    listener.onPermissionDenied(denied);
                }
            });

    public static void start(Context context) {
        context.startActivity(new Intent(context, ImageCropActivity.class));
    }

    @Override
    public void initViews() {
        progressBar = findViewById(R.id.progressBar);
        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setOnCropImageCompleteListener(new OcrCropCompleteListener(this));
        // getCroppedImageAsync delivers its result to the OcrCropCompleteListener set above, not
        // to this lambda.
        findViewById(R.id.btnCrop).setOnClickListener(v -> cropImageView.getCroppedImageAsync());
        // From TIRAMISU (API 33) on, reading images needs READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the name requested depends on the running API level.
        String readImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        permissionLauncher.launch(new String[]{Manifest.permission.CAMERA, readImages});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_crop;
    }
}
