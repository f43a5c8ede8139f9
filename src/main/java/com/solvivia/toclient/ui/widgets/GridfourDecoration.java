package com.solvivia.toclient.ui.widgets;

/**
 * Gaps of the four-column image grid of the repair detail screen; the same rule as
 * GridSpacingItemDecoration.
 */
public class GridfourDecoration extends GridSpacingItemDecoration {

    /**
     * All three arguments pass straight through; this class adds no rule of its own.
     */
    public GridfourDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
