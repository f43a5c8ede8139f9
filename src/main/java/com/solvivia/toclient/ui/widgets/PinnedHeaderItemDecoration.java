package com.solvivia.toclient.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the group header (the rows of one view type, e.g. the month rows of the bill lists)
 * drawn at the top of the list while the rows of its group scroll under it; the next header
 * pushes it up as it arrives. Built through Builder(headerType).
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean dividerEnabled;
    private final Paint dividerPaint = new Paint();

    private RecyclerView.ViewHolder pinnedHolder;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        dividerEnabled = builder.dividerEnabled;
        dividerPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Nothing is pinned when there is no adapter or no row is laid out.
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        // The top child may be a row that is being removed and so has no adapter position.
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = first;
        // Walks back from the top row to the nearest header above it; rows before the first header
        // get no pinned header.
        while (headerPosition >= 0 && adapter.getItemViewType(headerPosition) != headerType) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        View header = bindHeader(parent, adapter, headerPosition);

        // The next header on screen pushes the pinned one up once they touch.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > headerPosition
                    && adapter.getItemViewType(position) == headerType) {
                // Only a header that overlaps the pinned one moves it: a header 48 px tall with
                // the next one at top 30 gives offset -18.
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                // Only the first header below the pinned one matters.
                break;
            }
        }
        c.save();
        // Shifted by the left padding to line up with the rows; the offset is zero or negative.
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        if (dividerEnabled) {
            // The line covers the header's bottom pixel row, 1 px high.
            c.drawRect(0, header.getHeight() - 1, header.getWidth(), header.getHeight(), dividerPaint);
        }
        c.restore();
    }

    /**
     * Binds the header row at position into a holder of its own, laid out at the list's width.
     * It is bound on every draw, so a header whose data changed (e.g. its selected flag) is
     * drawn as it is now.
     */
    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        // A single holder of headerType is created on the first draw and reused for every later
        // draw.
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
        }
        View header = pinnedHolder.itemView;
        adapter.bindViewHolder(pinnedHolder, position);
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // The width is fixed to the list's inner width, and the height is left free, so the header
        // takes its natural height.
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    public static class Builder {
        private final int headerType;
        private boolean dividerEnabled;

        /** headerType is the adapter view type of the header rows. */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        /** Draws a thin line under the pinned header. */
        public Builder enableDivider(boolean enable) {
            dividerEnabled = enable;
            return this;
        }

        /**
         * The header's bounce with an over-scroll is not drawn by this decoration; the callers
         * turn it off.
         */
        public Builder setSpringback(boolean springback) {
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
