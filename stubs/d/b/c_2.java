package d.b;

import android.view.View;

import butterknife.internal.Utils;

/** Stand-in under ButterKnife's shortened name for its Utils: a = castView, b = findRequiredView. */
public final class c_2 {
    // A static field read by TranslateActivity_ViewBinding; its value is unused.
    public static int a_4;

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
