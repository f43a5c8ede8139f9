package com.solvivia.toclient.ui.widgets;

/**
 * Grid gaps between the spanCount columns and between rows only, with no outer edge.
 */
public class GridSpacingItemDecorationMy extends GridSpacingItemDecoration {

    public GridSpacingItemDecorationMy(int spanCount, int spacing) {
        // Passing false for includeEdge leaves no gap on the grid's outer edge.
        super(spanCount, spacing, false);
    }
}
