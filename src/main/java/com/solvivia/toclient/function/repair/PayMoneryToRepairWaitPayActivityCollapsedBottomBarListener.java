/*
 * Keeps the toolbar visible in every app bar state and shows the bottom layout only while the app
 * bar is collapsed, removing it with GONE otherwise.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class PayMoneryToRepairWaitPayActivityCollapsedBottomBarListener extends PayMoneryToRepairWaitPayActivity.AppBarStateChangeListener {
  final PayMoneryToRepairWaitPayActivity activity;

  PayMoneryToRepairWaitPayActivityCollapsedBottomBarListener(PayMoneryToRepairWaitPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
    if (state == State.EXPANDED) {
      // The toolbar setting is the same in each branch; only the bottom layout depends on the
      // state.
      activity.toolbar.setVisibility(View.VISIBLE);
      activity.ccBottomLayout.setVisibility(View.GONE);
    } else if (state == State.COLLAPSED) {
      activity.toolbar.setVisibility(View.VISIBLE);
      activity.ccBottomLayout.setVisibility(View.VISIBLE);
    } else {
      activity.toolbar.setVisibility(View.VISIBLE);
      activity.ccBottomLayout.setVisibility(View.GONE);
    }
  }
}
