/*
 * Passes the loaded history list to a ResultCallback, and on any error passes an empty list
 * instead, so the callback always gets a list and cannot tell a failure from an empty history.
 */
package app.task;

import app.callback.EmptyObserver;
import app.callback.ResultCallback;
import app.history.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryObserver extends EmptyObserver<List<HistoryModel>> {
    public final ResultCallback<List<HistoryModel>> listener;

    public HistoryObserver(TranslateService service, ResultCallback<List<HistoryModel>> listener) {
        this.listener = listener;
    }

    @Override // app.callback.EmptyObserver
    public void onSuccess(List<HistoryModel> list) {
        this.listener.onResult(list);
    }

    @Override // app.callback.EmptyObserver
    public void onError(Throwable e) {
        this.listener.onResult(new ArrayList<>());
    }
}
