package com.solvivia.toclient.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps for a grid of spanCount columns: spacing between columns and rows, and with
 * includeEdge also around the outside (left, right and above the first row). Every column keeps
 * the same width because each one gets its share of the gaps.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position, such as one being removed, gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column comes from position alone, so every item must take one span; wider items
        // would shift the columns.
        int column = position % spanCount;
        if (includeEdge) {
            // e.g. 3 columns, 12px: left/right are 12/4, 8/8, 4/12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            // Every row gets spacing below it, so rows are spacing apart and the last row has a
            // bottom edge too.
            outRect.bottom = spacing;
        } else {
            // e.g. 3 columns, 12px: left/right are 0/8, 4/4, 8/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
