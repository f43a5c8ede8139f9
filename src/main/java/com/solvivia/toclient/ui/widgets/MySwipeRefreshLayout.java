package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of the message detail screen; callers use the SwipeRefreshLayout
 * API (listener, colours, refreshing, enabled) unchanged.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * XML inflation uses this two-argument constructor.
     */
    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
