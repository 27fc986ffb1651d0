/*
 * Builds five emoji pages up front and hands them to a ViewPager. Each page is a GridView backed
 * by a KeyboardIconAdapter over a names array and its matching icon list. The page views stay in
 * pageViews for the adapter's lifetime. instantiateItem adds the stored view to the pager and
 * destroyItem removes it, so the same view object also serves as the page key. The page count and
 * titles come from the titles array, whose order must match the order in which the pages are
 * added.
 */
package app.emoji.drawables;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Emojie Keyboard ViewPager adapter
 */
public class KeyboardPagerAdapter extends PagerAdapter {
    /**
     * Five titles, indexed like pageViews. getCount returns this length, so a title without a
     * matching page would make instantiateItem fail with an index error.
     */
    public final String[] titles = {"people", "things", "nature", "places", "symbols"};
    public ArrayList<View> pageViews;
    public ViewPager pager;
    /**
     * Passed as the height argument each time a page view is added to the pager.
     */
    public int pageHeight;


    /**
     * Create an adapter to handle emoji keyboard paging
     */
    public KeyboardPagerAdapter(Context context, ViewPager viewPager, int pageHeight) {
        super();
        this.pager = viewPager;
        this.pageHeight = pageHeight;


        pageViews = new ArrayList<>();
        // Supplies one icon list per category; each list must line up with the EmojiNames array of
        // the same category.
        EmojiCategories categories = new EmojiCategories();

        // People
        KeyboardIconAdapter peopleAdapter = new KeyboardIconAdapter(context, EmojiNames.people, categories.people);

        GridView peopleGrid = new GridView(context);
        // Columns are 45 dp wide, and AUTO_FIT then places as many as the grid width allows; for
        // example, a 360 dp wide grid gets 8 columns.
        peopleGrid.setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics()));
        peopleGrid.setNumColumns(GridView.AUTO_FIT);
        peopleGrid.setAdapter(peopleAdapter);
        pageViews.add(peopleGrid);

        // Objects
        KeyboardIconAdapter objectsAdapter = new KeyboardIconAdapter(context, EmojiNames.objects, categories.objects);

        GridView objectsGrid = new GridView(context);
        objectsGrid.setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics()));
        objectsGrid.setNumColumns(GridView.AUTO_FIT);
        objectsGrid.setAdapter(objectsAdapter);
        pageViews.add(objectsGrid);

        // Nature
        KeyboardIconAdapter natureAdapter = new KeyboardIconAdapter(context, EmojiNames.nature, categories.nature);

        GridView natureGrid = new GridView(context);
        natureGrid.setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics()));
        natureGrid.setNumColumns(GridView.AUTO_FIT);
        natureGrid.setAdapter(natureAdapter);
        pageViews.add(natureGrid);

        // Places
        KeyboardIconAdapter placesAdapter = new KeyboardIconAdapter(context, EmojiNames.places, categories.places);

        GridView placesGrid = new GridView(context);
        placesGrid.setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics()));
        placesGrid.setNumColumns(GridView.AUTO_FIT);
        placesGrid.setAdapter(placesAdapter);
        pageViews.add(placesGrid);

        // Symbols
        KeyboardIconAdapter symbolsAdapter = new KeyboardIconAdapter(context, EmojiNames.symbols, categories.symbols);

        GridView symbolsGrid = new GridView(context);
        symbolsGrid.setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics()));
        symbolsGrid.setNumColumns(GridView.AUTO_FIT);
        symbolsGrid.setAdapter(symbolsAdapter);
        pageViews.add(symbolsGrid);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view for this position rather than the passed object; both refer to
        // the same view because instantiateItem returns it.
        pager.removeView(pageViews.get(position));
    }


    /**
     * {@inheritDoc}
     * return total page count
     * @return total pages available
     */
    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * {@inheritDoc}
     * Emoji pager uses non-emoji names
     * @return title of the page at the given position
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own views, which matches what instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // addView(child, width, height): the position fills the width argument and pageHeight the
        // height.
        pager.addView(pageViews.get(position), position, pageHeight);
        return pageViews.get(position);
    }

}
