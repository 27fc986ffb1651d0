/*
 * Invoked by RepeatTouchListener on the press and on each repeat.
 */
package app.callback;

public interface TickCallback {
    void onTick();
}
