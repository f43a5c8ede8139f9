package com.solvivia.toclient.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps for the goods and photo grids (staggered two-column goods, five-column photos, flow
 * lists): half the space on each side of an item, so two neighbours are a full space apart, and
 * a full space below it.
 */
public class SpacesItem5CountGirdDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItem5CountGirdDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halves: an odd space such as 9 gives 4 on each side, so neighbours end up 8
        // apart.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
