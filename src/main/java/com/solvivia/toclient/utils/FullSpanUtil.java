package com.solvivia.toclient.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Lets rows of one view type take the whole width in grid and staggered layouts.
 */
public class FullSpanUtil {

    /**
     * In a GridLayoutManager, items of fullSpanType span every column; the others keep the span
     * the layout gave them before.
     */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter,
                                                int fullSpanType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The previous lookup is kept so that other view types keep their spans. Calling this
            // again chains onto any earlier rule.
            GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == fullSpanType) {
                        // All columns make the item take a row by itself.
                        return grid.getSpanCount();
                    }
                    // With no custom lookup set, this is the default of 1 span.
                    return previous.getSpanSize(position);
                }
            });
        }
    }

    /**
     * In a StaggeredGridLayoutManager, an attached item of fullSpanType is set full-span.
     */
    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter,
                                              int fullSpanType) {
        // Only a StaggeredGridLayoutManager gives its own LayoutParams, so other layouts are left
        // untouched.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && adapter.getItemViewType(holder.getLayoutPosition()) == fullSpanType) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
