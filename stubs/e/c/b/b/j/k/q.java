// Billing stand-in: iterator of the read-only list s.
package e.c.b.b.j.k;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class q<E> implements Iterator<E> {
    private final s<E> list;
    private int next;

    q(s<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
