package app.drawer.item.base;

/**
 * A marker interface.
 */
public interface ItemMarker<T> {
}
