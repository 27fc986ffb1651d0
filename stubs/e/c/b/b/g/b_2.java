package e.c.b.b.g;

/** Stand-in for the dynamic-object wrapper (not served under this name): holds the wrapped object a. */
public class b_2<T> {
    public final T a;

    public b_2(T t) {
        this.a = t;
    }
}
