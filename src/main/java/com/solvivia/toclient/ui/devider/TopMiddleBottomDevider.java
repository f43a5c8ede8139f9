/*
 * Reserves dividerHeight pixels below every RecyclerView item and also above the item at adapter
 * position 0, giving equal gaps at the top, between items and after the last.
 */
package com.solvivia.toclient.ui.devider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopMiddleBottomDevider extends RecyclerView.ItemDecoration {

    int dividerHeight = 0;

    public TopMiddleBottomDevider(Context context, int dividerHeight){
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the first item gets a top gap; between items, the previous item's bottom gap alone
        // gives the spacing.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.top  = dividerHeight;
        }
        outRect.bottom = dividerHeight;
    }
}
