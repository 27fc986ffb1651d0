/*
 * Passes a chosen SortableText to the wrapped callback and then dismisses the owner's dialog; the
 * callback runs before the dialog is dismissed.
 */
package app.ui.dialog;

import app.callback.ResultCallback;
import app.model.SortableText;

public final class CallbackForwardingListener implements ResultCallback<SortableText> {
    public final ResultCallback callback;
    public final DialogManager owner;

    @Override
    public final void onResult(SortableText item) {
        this.callback.onResult(item);
        this.owner.dismissDialog();
    }

    public CallbackForwardingListener(ResultCallback resultCallback, DialogManager dialogManager) {
        this.callback = resultCallback;
        this.owner = dialogManager;
    }
}
