/*
 * Makes the toolbar visible on every app bar state change, ignoring both the state and the offset.
 * It never touches the bottom layout, which keeps whatever visibility other code gave it.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class OtherReportWaitPayActivityFinishedToolbarListener extends OtherReportWaitPayActivity.AppBarStateChangeListener {
    final OtherReportWaitPayActivityDetailObserver outer;

    OtherReportWaitPayActivityFinishedToolbarListener(OtherReportWaitPayActivityDetailObserver o) {
        outer = o;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        //无论何种状态都显示 toolbar
        outer.activity.toolbar.setVisibility(View.VISIBLE);
    }
}
