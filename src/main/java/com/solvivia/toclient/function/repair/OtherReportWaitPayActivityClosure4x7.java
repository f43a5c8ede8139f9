package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The toolbar is always shown; ccBottomLayout is never touched here, so it keeps whatever
 * visibility was set elsewhere.
 */
class OtherReportWaitPayActivityClosure4x7 extends OtherReportWaitPayActivity.AppBarStateChangeListener {
    final OtherReportWaitPayActivityClosure4 outer;

    OtherReportWaitPayActivityClosure4x7(OtherReportWaitPayActivityClosure4 o) {
        outer = o;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        //无论何种状态都显示 toolbar
        outer.activity.toolbar.setVisibility(View.VISIBLE);
    }
}
