/*
 * Keeps the toolbar visible in every app bar state and shows the bottom layout only when the bar
 * is collapsed, so the three branches differ only in the bottom layout.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class OtherReportWaitPayActivityCollapsedBottomBarListener extends OtherReportWaitPayActivity.AppBarStateChangeListener {
    final OtherReportWaitPayActivityDetailObserver outer;

    OtherReportWaitPayActivityCollapsedBottomBarListener(OtherReportWaitPayActivityDetailObserver o) {
        outer = o;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        //根据 state 状态，进行相关 UI 操作
        if (state == State.EXPANDED) {
            outer.activity.toolbar.setVisibility(View.VISIBLE);
            outer.activity.ccBottomLayout.setVisibility(View.GONE);
        } else if (state == State.COLLAPSED) {
            outer.activity.toolbar.setVisibility(View.VISIBLE);
            outer.activity.ccBottomLayout.setVisibility(View.VISIBLE);
        } else {
            // States other than EXPANDED and COLLAPSED are handled like EXPANDED: the toolbar is
            // shown and the bottom layout is removed from the layout.
            outer.activity.toolbar.setVisibility(View.VISIBLE);
            outer.activity.ccBottomLayout.setVisibility(View.GONE);
        }
    }
}
