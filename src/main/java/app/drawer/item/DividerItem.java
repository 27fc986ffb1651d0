package app.drawer.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Analytics;

import c.j.k.p_2;

import com.bramevo.transaltor.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Item which represents a divider in the drawer list
 */
@SuppressWarnings("WeakerAccess")
public class DividerItem extends AbstractItem<DividerItem, DividerItem.ViewHolder> {

    /**
     * Every DividerItem returns this same type, so their view holders are interchangeable.
     */
    @Override
    public int getType() {
        return R.id.material_drawer_item_divider;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_divider;
    }

    /**
     * Divider rows are made unclickable, disabled and hidden from accessibility, so they never
     * take focus, selection or a screen-reader stop.
     */
    @Override
    public void bindView(ViewHolder holder, List payloads) {
        //bind the basic view parts
        holder.a_4.setTag(this);

        Context ctx = holder.a_4.getContext();

        // The view id is taken from hashCode, so two items with equal hashes get the same id.
        holder.a_4.setId(hashCode());
        //make sure we disable this item
        holder.root.setClickable(false);
        holder.root.setEnabled(false);
        // A one-pixel minimum keeps the row from collapsing to zero height.
        holder.root.setMinimumHeight(1);
        // static read of the compat helper's id counter; the value is unused
        AtomicInteger viewIdCounter = p_2.a_4;
        holder.root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        //set the color for the divider
        holder.divider.setBackgroundColor(Analytics.resolveThemeColor(ctx, R.attr.material_drawer_divider, R.color.material_drawer_divider));
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.a0 {
        public View root;
        public View divider;

        public ViewHolder(View view) {
            super(view);
            this.root = view;
            // If the layout lacks this id, this is null and bindView would throw.
            this.divider = view.findViewById(R.id.material_drawer_divider);
        }
    }
}
