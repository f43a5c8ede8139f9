package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Same as OtherReportWaitPayActivityFinishedToolbarListener: the toolbar is always shown and
 * the bottom bar's visibility is left unchanged.
 */
class OtherReportWaitPayActivityCancelledToolbarListener extends OtherReportWaitPayActivity.AppBarStateChangeListener {
    final OtherReportWaitPayActivityDetailObserver outer;

    OtherReportWaitPayActivityCancelledToolbarListener(OtherReportWaitPayActivityDetailObserver o) {
        outer = o;
    }

    /**
     * The state and offset are never read, so scrolling never hides the toolbar. The bottom bar
     * keeps whatever visibility the observer set before this listener was added.
     */
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        //无论何种状态都显示 toolbar
        outer.activity.toolbar.setVisibility(View.VISIBLE);
    }
}
