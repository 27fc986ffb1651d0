package app.callback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose three callbacks all do nothing; subclasses override only what they need.
 */
public class EmptyObserver<T> implements SingleObserver<T> {
    @Override
    public void onSuccess(T value) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
