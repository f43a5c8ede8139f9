package com.solvivia.toclient.ui.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays tags out left to right and starts a new row when the next one does not fit the width.
 * Auto-measure is on, so a wrap_content list takes the height of its rows; a list with a fixed
 * height scrolls vertically when the rows are taller than it. All items are laid out at once
 * (tag lists are short).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** How far the rows are scrolled up. */
    private int verticalOffset;
    /** Height of all rows plus the vertical padding. */
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass lays all items out again, so existing views are scrapped first for reuse by
        // getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Widths include decorations and margins, so a decoration's gap counts toward whether
            // a tag fits the row.
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A tag wider than the row still gets a row of its own rather than none.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Children sit at their unscrolled y minus verticalOffset, so a relayout keeps the
            // current scroll position.
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + w, y + h - verticalOffset);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // e.g. rows 40 and 30 high with 8px top and bottom padding: 8 + 40 + 30 + 8 = 86.
        totalHeight = y + rowHeight + getPaddingBottom();
        // After the data shrinks the old offset may point past the end.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return totalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // The offset is clamped to 0..maxOffset and the part of dy used is returned, e.g. offset
        // 90, max 100, dy 30 consumes 10.
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
