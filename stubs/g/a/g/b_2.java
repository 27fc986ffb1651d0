// Stand-in under RxJava 2's shortened name for Disposable; hands on to the real one.
package g.a.g;

import io.reactivex.disposables.Disposable;

public final class b_2 implements Disposable {
    public final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
