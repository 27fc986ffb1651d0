/*
 * Computes item offsets for a three-column RecyclerView grid with a fixed gap of 28 pixels. Every
 * row after the first gets 28 on top. Each row's horizontal offsets are split so that the three
 * cells come out the same width. The offsets are worked out again from the parent's current width
 * on every call.
 */
package app.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item offsets for a three-column grid
 */
public class HistorySpacingDecoration extends RecyclerView.ItemDecoration {
    public boolean previousWasFirstColumn = false;

    public HistorySpacingDecoration(int spanCount, int spacing) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int spacing = 28;
        final int columnCount = 3;

        int width = (int) ((parent.getWidth() - (float) spacing * 2) / columnCount);
        // margin is how much a cell shrinks from one third of the width; for a width of 300, (300
        // - 56) / 3 = 81, so margin is 100 - 81 = 19.
        int margin = (parent.getWidth() / columnCount) - width;
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // Positions 0 to 2 make up the first row and get no top gap.
        if (position < columnCount) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }

        if (position % columnCount == 0) {
            // first column, no left offset
            outRect.left = 0;
            outRect.right = margin;
            previousWasFirstColumn = true;

        } else if ((position + 1) % columnCount == 0) {
            // last column, no right offset
            previousWasFirstColumn = false;
            outRect.right = 0;
            outRect.left = margin;
        } else if (previousWasFirstColumn || position % columnCount == 1) {
            // column right after a first column
            previousWasFirstColumn = false;
            // Middle column: with a width of 300 the left offset is 28 - 19 = 9, and the check
            // below also gives 9 on the right. The row then totals 19 + 9 + 9 + 19 = 56, which is
            // twice the spacing.
            outRect.left = spacing - margin;

            if ((position + 2) % columnCount == 0) {
                outRect.right = outRect.left;
            } else {
                // half spacing on the right
                outRect.right = spacing / 2;
            }
        } else if ((position + 2) % columnCount == 0) {
            // second-to-last column
            previousWasFirstColumn = false;
            outRect.left = spacing / 2;
            outRect.right = spacing - margin;
        } else {
            // middle ones, spacing on both sides equal and half
            previousWasFirstColumn = false;
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }


        outRect.bottom = 0;
    }
}
