/*
 * Receives one result value; the task observers call it with loaded lists.
 */
package app.callback;

public interface ResultCallback<T> {
    void onResult(T t);
}
