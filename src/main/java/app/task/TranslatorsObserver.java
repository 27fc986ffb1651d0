/*
 * Forwards the loaded translator list to a ResultCallback; onError keeps EmptyObserver's no-op, so
 * on a missing asset, bad JSON or a null result the callback is never called.
 */
package app.task;

import app.callback.EmptyObserver;
import app.callback.ResultCallback;
import app.model.TranslatorInfo;

import java.util.ArrayList;

public class TranslatorsObserver extends EmptyObserver<ArrayList<TranslatorInfo>> {
    public final ResultCallback<ArrayList<TranslatorInfo>> listener;

    public TranslatorsObserver(TranslateService service, ResultCallback<ArrayList<TranslatorInfo>> listener) {
        this.listener = listener;
    }

    @Override // app.callback.EmptyObserver
    public void onSuccess(ArrayList<TranslatorInfo> arrayList) {
        this.listener.onResult(arrayList);
    }
}
