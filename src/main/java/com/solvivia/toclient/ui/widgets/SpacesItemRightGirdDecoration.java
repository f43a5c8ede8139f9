package com.solvivia.toclient.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap to the right of every item only (a single row of tags or labels).
 */
public class SpacesItemRightGirdDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemRightGirdDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap too, which leaves a space-wide margin at the end of the row.
        outRect.right = space;
    }
}
