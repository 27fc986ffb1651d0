package g.a.j;

import io.reactivex.schedulers.Schedulers;

/** Stand-in under RxJava 2's shortened name for Schedulers: b = io(). */
public final class a {
    public static final g.a.c_2 b = new g.a.c_2(Schedulers.io());
}
