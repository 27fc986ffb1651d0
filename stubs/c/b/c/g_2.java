package c.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Stand-in under appcompat's shortened AlertDialog name: its Builder (a) and the Builder's params. */
public final class g_2 {
    public static class a {
        public final Params a = new Params();
        public final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** show() */
        public AlertDialog d() {
            return new AlertDialog.Builder(context).setTitle(a.d).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).show();
        }
    }

    /** d title, f message, g/h positive text and listener, i/j negative text and listener. */
    public static class Params {
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;
    }
}
