/*
 * Responds to app bar state changes on the pending-payment repair screen by showing the toolbar
 * and the bottom layout only while the bar is collapsed.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class OtherReportWaitPayActivityCollapsedBarsListener extends OtherReportWaitPayActivity.AppBarStateChangeListener {
    final OtherReportWaitPayActivityDetailObserver outer;

    OtherReportWaitPayActivityCollapsedBarsListener(OtherReportWaitPayActivityDetailObserver o) {
        outer = o;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        //根据 state 状态，进行相关 UI 操作
        if (state == State.EXPANDED) {
            // The toolbar is made INVISIBLE, so it keeps its layout space, while the bottom layout
            // is made GONE, so it gives its space up.
            outer.activity.toolbar.setVisibility(View.INVISIBLE);
            outer.activity.ccBottomLayout.setVisibility(View.GONE);
        } else if (state == State.COLLAPSED) {
            outer.activity.toolbar.setVisibility(View.VISIBLE);
            outer.activity.ccBottomLayout.setVisibility(View.VISIBLE);
        } else {
            // Any state other than EXPANDED or COLLAPSED hides both views, the same as EXPANDED.
            outer.activity.toolbar.setVisibility(View.INVISIBLE);
            outer.activity.ccBottomLayout.setVisibility(View.GONE);
        }
    }
}
