package com.solvivia.toclient.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap to the right of and below every tag of a FlowLayoutManager list, so tags stand apart both
 * within a row and between rows.
 */
public class SpacesItemGirdDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemGirdDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no left or top gap, so the first tag of each row sits flush with the list edge.
        outRect.right = space;
        outRect.bottom = space;
    }
}
