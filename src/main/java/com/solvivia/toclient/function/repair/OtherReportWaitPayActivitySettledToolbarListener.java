/*
 * Shows the toolbar when the app bar is expanded or collapsed and hides it in any other state. The
 * bottom layout appears only when the bar is collapsed.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class OtherReportWaitPayActivitySettledToolbarListener extends OtherReportWaitPayActivity.AppBarStateChangeListener {
    final OtherReportWaitPayActivityDetailObserver outer;

    OtherReportWaitPayActivitySettledToolbarListener(OtherReportWaitPayActivityDetailObserver o) {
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
            // Unlike the listener that keeps the toolbar always visible, this one makes the
            // toolbar INVISIBLE in any state besides the two named ones. It keeps its space, so
            // the layout does not shift.
            outer.activity.toolbar.setVisibility(View.INVISIBLE);
            outer.activity.ccBottomLayout.setVisibility(View.GONE);
        }
    }
}
