/*
 * A stateless no-op Action, shared through one static instance, for callers that need no
 * follow-up.
 */
package app.ui.listeners;

import app.callback.Action;

public final class EmptyCallback implements Action {
    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public final void perform() {
        // Nothing to do.
    }
}
