/*
 * Sets item offsets for a three-column RecyclerView grid: spacing below every item, and to the
 * right of every item except the last in its row.
 */
package com.solvivia.toclient.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ThirdCountDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ThirdCountDecoration(int spacing) {
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        //每行第三个条目右间距为0
        int pos = parent.getChildAdapterPosition(view) + 1;
        // Example: adapter positions 0 and 1 give pos 1 and 2, so they get right spacing, while
        // position 2 gives pos 3 and gets none.
        if (pos % 3 != 0) {
            outRect.right = spacing;
        } else {
            outRect.right = 0;
        }
        outRect.bottom = spacing;

    }
}
