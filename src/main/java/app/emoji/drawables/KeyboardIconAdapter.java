package app.emoji.drawables;

import android.content.Context;

import com.bramevo.transaltor_simba.ui.keyboard.KeyboardService;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Create an emoji keyboard icon grid adapter
 */
public class KeyboardIconAdapter extends KeyboardIconGridAdapter {
    /**
     * Construct an emoji icon grid adapter and initialize them
     * @param context creating context, hold the keyboardService instance
     * @param mNames String array for emoji names
     * @param mIcons ArrayList of emoji image resource ids
     */
    public KeyboardIconAdapter(Context context, String[] mNames, ArrayList<Integer> mIcons) {
        // Throws ClassCastException unless the context is a KeyboardService.
        super((KeyboardService) context);
        // Names are copied into a new list, so later changes to it do not touch the source array.
        this.items = new ArrayList<>(Arrays.asList(mNames));
        this.icons = mIcons;
    }
}
