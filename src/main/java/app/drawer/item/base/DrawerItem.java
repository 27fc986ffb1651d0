package app.drawer.item.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.adapter.AdapterItem;
import app.common.adapter.ItemGroup;
import app.common.adapter.NestedItem;

/**
 * This is the contract for drawer entries. It combines the adapter, group and nesting roles, and
 * its sub-items are DrawerItems themselves.
 */
public interface DrawerItem<T, VH extends RecyclerView.a0> extends AdapterItem<T, VH>, ItemGroup<T, DrawerItem>, NestedItem<DrawerItem, DrawerItem> {
    /**
     * The enabled state for the item
     */
    @Override
    boolean isEnabled();

    /**
     * Whether this item is selectable or not
     */
    @Override
    boolean isSelectable();

    /**
     * Creates and returns the view for this item
     */
    View createView(Context context, ViewGroup parent);

    /**
     * The layoutResId for this Item
     */
    int getLayoutRes();
}
