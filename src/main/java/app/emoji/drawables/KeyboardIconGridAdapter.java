/*
 * Base grid adapter for emoji pages. Subclasses fill two parallel lists, item names and icon
 * resource ids, and each cell is an ImageView that shows the icon at its position. Tapping a cell
 * commits that position's name as text through the keyboard service. The item count follows the
 * names list, so both lists must be the same length, or icons.get fails for the extra positions.
 */
package app.emoji.drawables;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.ui.keyboard.KeyboardService;

import java.util.ArrayList;

/**
 * Emoji keyboard icon gridview adapter
 */
public abstract class KeyboardIconGridAdapter extends BaseAdapter {
    public KeyboardService context;
    /**
     * Parallel to icons: entry i is the text committed when icon i is tapped.
     */
    public ArrayList<String> items;
    public ArrayList<Integer> icons;

    public KeyboardIconGridAdapter(KeyboardService context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image;

        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            image = new ImageView(context);
            DisplayMetrics metrics = App.instance.getCachedResources().getDisplayMetrics();
            int dpSize = 10;
            // 10 dp converted to pixels for the current screen density; the vertical padding is
            // 1.2 times this value.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, metrics);
            image.setPadding(padding, (int) (padding * 1.2), padding, (int) (padding * 1.2));

            image.setAdjustViewBounds(true);
        } else {
            image = (ImageView) convertView;
        }

        image.setImageResource(icons.get(position));

        // The listener is replaced on every bind, so a recycled view commits the text for its new
        // position, not its old one.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.commitText(items.get(position));
            }
        });
        return image;
    }
}
