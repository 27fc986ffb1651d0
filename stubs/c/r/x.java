package c.r;

import androidx.lifecycle.Observer;

/** Stand-in under lifecycle's shortened name for its Observer: a = onChanged. */
public interface x<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
