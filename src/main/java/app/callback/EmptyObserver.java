/*
 * No-op SingleObserver; subclasses override only the callbacks they need, and errors not handled
 * there are silently dropped.
 */
package app.callback;

public class EmptyObserver<T> implements io.reactivex.SingleObserver<T> {
    @Override
    public void onSuccess(T value) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
