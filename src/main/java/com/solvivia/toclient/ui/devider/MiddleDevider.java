/*
 * Adds a gap of dividerHeight pixels above each RecyclerView item except the one at adapter
 * position 0, so spacing appears between items but not before the first.
 */
package com.solvivia.toclient.ui.devider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MiddleDevider extends RecyclerView.ItemDecoration {

    int dividerHeight = 0;

    public MiddleDevider(Context context, int dividerHeight){
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 keeps the default zero offset; with dividerHeight 16, items 1 onward get 16
        // px above them.
        if(parent.getChildAdapterPosition(view) != 0){
            outRect.top  = dividerHeight;
        }
    }
}
