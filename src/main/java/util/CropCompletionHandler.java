/*
 * Passes the Uri received in onSuccess to the stored ResultCallback; every other observer event
 * keeps EmptyObserver's handling.
 */
package util;

import android.net.Uri;

import app.callback.EmptyObserver;
import app.callback.ResultCallback;

public class CropCompletionHandler extends EmptyObserver<Uri> {
    public final ResultCallback listener;

    public CropCompletionHandler(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(Uri uri) {
        this.listener.onResult(uri);
    }
}
