/*
 * Sets the home adapter's row height once the list has a measured height, then fills the adapter
 * with the given items and refreshes it.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.adapter.HomeAdapter;

import java.util.ArrayList;

public class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HomeActivity homeActivity;
    public final ArrayList items;


    public HomeLayoutListener(HomeActivity homeActivity, ArrayList items, int homeSpacing, int homeSpanCount) {
        this.homeActivity = homeActivity;
        this.items = items;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that the relayout caused by the refresh below does not run this again.
        this.homeActivity.rvHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Spread the list height over rows of three items.
        int itemHeight = (this.homeActivity.rvHome.getHeight() - 84) / (this.items.size() / 3);
        HomeAdapter adapter = this.homeActivity.adapter;
        adapter.itemHeight = itemHeight;
        adapter.items.clear();
        adapter.items.addAll(this.items);
        adapter.notifyDataSetChanged();
    }

}
