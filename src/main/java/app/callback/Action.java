/*
 * Callback with no arguments and no result, invoked through perform.
 */
package app.callback;

public interface Action {
    void perform();
}
