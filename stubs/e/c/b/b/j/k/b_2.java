// Billing stand-in: a read-only list over an array; s is the empty one.
package e.c.b.b.j.k;

public final class b_2<E> extends s<E> {
    public static final s s = new b_2<>(new Object[0]);

    private final Object[] items;

    b_2(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
