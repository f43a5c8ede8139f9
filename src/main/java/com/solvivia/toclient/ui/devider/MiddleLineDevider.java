/*
 * Paints a filled strip of mDividerSize pixels in a chosen color under each visible RecyclerView
 * child except the last one on screen, drawn over the items after they render. getItemOffsets
 * keeps the default offsets, so no space is reserved and the strip covers the top edge of the
 * following child.
 */
package com.solvivia.toclient.ui.devider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MiddleLineDevider extends RecyclerView.ItemDecoration {
    private int mDividerSize; // 分割线大小
    private Paint mPaint; // 绘制分割线画笔
    int totalCount;

    // 分割线颜色和间距大小作为参数传进来
    public MiddleLineDevider(int dividerSize, int dividerColor, int totalCount) {
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        this.totalCount = totalCount;
    }

    public MiddleLineDevider(int dividerSize, int dividerColor) {
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        parent.getChildAdapterPosition(view);
    }



    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int childCount = parent.getChildCount(); // 显示的item的个数

        // Stops at childCount - 1 so the last attached child gets no strip; with 5 children on
        // screen, strips go under children 0 to 3. The index counts attached children, not adapter
        // positions, so the strip follows whatever is currently laid out.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getChildAdapterPosition(child);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mDividerSize, mPaint); // 绘制分割线
        }
    }
}
