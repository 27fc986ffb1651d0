package app.insets;

import c.j.k.a0;

// Receives the window insets once a scrim insets layout has applied them
public interface InsetsCallback {

    /**
     * Called after the layout has stored the insets and scheduled a redraw.
     */
    void onInsetsApplied(a0 insets);

}
