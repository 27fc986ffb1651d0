// Stand-in under RxAndroid's shortened name for AndroidSchedulers: a_4 = mainThread().
package g.a.f.b;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    public static final g.a.c_2 a_4 = new g.a.c_2(AndroidSchedulers.mainThread());
}
