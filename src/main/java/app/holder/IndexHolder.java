/*
 * A mutable holder for one int index; the constructor always overwrites the -1 initializer.
 */
package app.holder;

public class IndexHolder {
    public int index = -1;

    public IndexHolder(int index) {
        this.index = index;
    }
}
