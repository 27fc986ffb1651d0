package d.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Stand-in under ButterKnife's shortened name: its debounced click listener, a = doClick. */
public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
