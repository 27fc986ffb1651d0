package app.insets;

import android.graphics.Rect;
import android.view.View;

import c.j.k.a0;
import c.j.k.k_2;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

/**
 * Same inset handling as the frame variant, for the relative layout.
 */
public class RelativeInsetsListener implements k_2 {

    public final ScrimInsetsRelativeLayout layout;

    public RelativeInsetsListener(ScrimInsetsRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public a0 a(View v, a0 insets) {
        // Keep the left, top, right and bottom insets and redraw the scrim
        if (layout.p == null) {
            layout.p = new Rect();
        }
        // Stores left, top, right, bottom in that order into the reused Rect.
        layout.p.set(insets.c(), insets.e(), insets.d(), insets.b());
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
