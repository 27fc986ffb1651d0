// Stand-in under RxJava 2's shortened name for SingleObserver: a = onSuccess, b = onSubscribe,
// c = onError; RxJava's calls are handed on to them.
package g.a;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface e_2<T> extends SingleObserver<T> {
    void a(T value);

    void b(g.a.g.b_2 disposable);

    void c(Throwable e);

    @Override
    default void onSuccess(T value) {
        a(value);
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        b(new g.a.g.b_2(disposable));
    }

    @Override
    default void onError(Throwable e) {
        c(e);
    }
}
