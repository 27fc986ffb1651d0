// Stand-in under RxJava 2's shortened name for CompositeDisposable (final in RxJava, so a holder
// of one here).
package g.a.g;

import io.reactivex.disposables.CompositeDisposable;

public final class a {
    public final CompositeDisposable disposables = new CompositeDisposable();
}
