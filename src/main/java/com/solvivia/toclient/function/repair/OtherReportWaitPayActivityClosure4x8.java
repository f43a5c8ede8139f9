package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Same as Closure4x7: the toolbar is always shown and the bottom bar's visibility is left
 * unchanged.
 */
class OtherReportWaitPayActivityClosure4x8 extends OtherReportWaitPayActivity.AppBarStateChangeListener {
    final OtherReportWaitPayActivityClosure4 outer;

    OtherReportWaitPayActivityClosure4x8(OtherReportWaitPayActivityClosure4 o) {
        outer = o;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        //无论何种状态都显示 toolbar
        outer.activity.toolbar.setVisibility(View.VISIBLE);
    }
}
