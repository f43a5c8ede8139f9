package com.solvivia.toclient.ui.widgets;

/**
 * Grid gaps between the spanCount columns and between rows only, with no outer edge.
 */
public class GridSpacingItemDecorationMy2 extends GridSpacingItemDecoration {

    public GridSpacingItemDecorationMy2(int spanCount, int spacing) {
        // Passing false for includeEdge leaves no gap on the grid's outer edge.
        super(spanCount, spacing, false);
    }
}
