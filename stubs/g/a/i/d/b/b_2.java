package g.a.i.d.b;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Stand-in under RxJava 2's shortened name for its Single.fromCallable operator: a = observeOn,
 * d = subscribeOn, b = subscribe; the work is done by io.reactivex.Single.
 */
public final class b_2<T> {
    public final Single<T> single;

    public b_2(Callable<? extends T> callable) {
        this(Single.<T>fromCallable(callable));
    }

    private b_2(Single<T> single) {
        this.single = single;
    }

    public b_2<T> a(g.a.c_2 scheduler) {
        return new b_2<>(single.observeOn(scheduler));
    }

    public b_2<T> d(g.a.c_2 scheduler) {
        return new b_2<>(single.subscribeOn(scheduler));
    }

    public void b(g.a.e_2<T> observer) {
        single.subscribe(observer);
    }
}
