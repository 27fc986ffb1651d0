package app.model;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.customViews.ZImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The current keyboard look: key background, key text, key corners, keyboard background and
 * keyboard height (px), as loaded by Analytics.loadKeyboardSettings and edited in keyboard settings.
 * It is applied the same way to the settings preview and to the live keyboard.
 */
public class KeyboardTheme {
    public int keyBgColor;
    public int keyTextColor;
    /**
     * In dp; applyKeyBackground converts it to px.
     */
    public int keyBgCorners;
    public int keyboardBgColor;
    public int keyboardHeight;

    public KeyboardTheme(int keyBgColor, int keyTextColor, int keyBgCorners, int keyboardBgColor, int keyboardHeight) {
        this.keyBgColor = keyBgColor;
        this.keyTextColor = keyTextColor;
        this.keyBgCorners = keyBgCorners;
        this.keyboardBgColor = keyboardBgColor;
        this.keyboardHeight = keyboardHeight;
    }

    /** Gives every key under root the key colour with the corner radius (dp); a pressed key keeps the pressed colour. */
    public void applyKeyBackground(View root) {
        // dp to px, e.g. 8 dp at density 2.75 gives a 22 px radius.
        float radius = keyBgCorners * root.getResources().getDisplayMetrics().density;
        int pressed = root.getContext().getColor(R.color.keyPressed);
        // Each key gets its own drawables, so the keys never share a state.
        for (View key : keys(root, new ArrayList<>())) {
            StateListDrawable bg = new StateListDrawable();
            // StateListDrawable uses the first matching state and the empty set matches every
            // state, so pressed must be added first.
            bg.addState(new int[]{android.R.attr.state_pressed}, rounded(pressed, radius));
            bg.addState(new int[0], rounded(keyBgColor, radius));
            key.setBackground(bg);
        }
    }

    public void applyKeyTextColor(View root) {
        for (View key : keys(root, new ArrayList<>())) {
            // Icon keys (ZImageView) keep their own colour.
            if (key instanceof TextView) ((TextView) key).setTextColor(keyTextColor);
        }
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        return shape;
    }

    /** The keys: text keys and the icon keys (ZImageView). */
    static List<View> keys(View v, List<View> out) {
        // The root itself counts if it is a key. Children are visited depth-first.
        if (v instanceof TextView || v instanceof ZImageView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) keys(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
