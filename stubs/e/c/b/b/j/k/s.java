// Billing stand-in: short name of the billing library's read-only list.
package e.c.b.b.j.k;

import java.util.AbstractList;

public abstract class s<E> extends AbstractList<E> {
    @Override
    public q<E> iterator() {
        return new q<>(this);
    }
}
