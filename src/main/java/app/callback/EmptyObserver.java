package app.callback;

/**
 * Observer whose three callbacks all do nothing; subclasses override only what they need.
 */
public class EmptyObserver<T> implements g.a.e_2<T> {
    @Override
    public void a(T value) {
    }

    @Override
    public void b(g.a.g.b_2 disposable) {
    }

    @Override
    public void c(Throwable e) {
    }
}
