package app.ui.dialog;

import app.callback.ResultCallback;
import app.model.SortableText;

/**
 * Passes a selected item on as SortableText and then dismisses the dialog.
 */
public final class CallbackForwardingListener implements ResultCallback<SortableText> {
    public final ResultCallback callback;
    public final DialogManager owner;

    @Override
    public final void onResult(SortableText obj) {
        ResultCallback resultCallback = this.callback;
        DialogManager dialogManager = this.owner;
        // The cast throws if the result is not a SortableText.
        SortableText sortableText = (SortableText) obj;
        resultCallback.onResult(sortableText);
        dialogManager.dismissDialog();
    }

    public CallbackForwardingListener(ResultCallback resultCallback, DialogManager dialogManager) {
        this.callback = resultCallback;
        this.owner = dialogManager;
    }
}
