package app.insets;

import android.graphics.Rect;
import android.view.View;

import c.j.k.a0;
import c.j.k.k_2;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

/**
 * Copies applied window insets into the frame layout's inset rect and notifies its callback.
 */
public class FrameInsetsListener implements k_2 {

    public final ScrimInsetsFrameLayout layout;

    public FrameInsetsListener(ScrimInsetsFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public a0 a(View v, a0 insets) {
        // Keep the left, top, right and bottom insets and redraw the scrim
        if (layout.p == null) {
            layout.p = new Rect();
        }
        // Stores left, top, right, bottom in that order; the Rect is reused across calls rather
        // than reallocated.
        layout.p.set(insets.c(), insets.e(), insets.d(), insets.b());
        // Drawing stays off while there is no scrim to paint, so the layout skips onDraw.
        layout.setWillNotDraw(layout.o == null);
        layout.postInvalidateOnAnimation();

        InsetsCallback callBack = layout.r;
        if (callBack != null) {
            callBack.onInsetsApplied(insets);
        }
        // Returns the consumed insets so children do not apply them again.
        return insets.a();
    }

}
