package com.solvivia.toclient.ui.widgets.gaode;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap to the right of and below each label of an invoice row's flow list.
 */
public class SpacesItemInvoiceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemInvoiceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
