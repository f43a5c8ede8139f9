/*
 * Shows the toolbar and the bottom layout together only while the app bar is collapsed; the
 * expanded state and any other state hide both.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class PayMoneryToRepairWaitPayActivityCollapsedBarsListener extends PayMoneryToRepairWaitPayActivity.AppBarStateChangeListener {
  final PayMoneryToRepairWaitPayActivity activity;

  PayMoneryToRepairWaitPayActivityCollapsedBarsListener(PayMoneryToRepairWaitPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
    if (state == State.EXPANDED) {
      // INVISIBLE keeps the toolbar's space in the layout, while GONE removes the bottom layout's
      // space entirely.
      activity.toolbar.setVisibility(View.INVISIBLE);
      activity.ccBottomLayout.setVisibility(View.GONE);
    } else if (state == State.COLLAPSED) {
      activity.toolbar.setVisibility(View.VISIBLE);
      activity.ccBottomLayout.setVisibility(View.VISIBLE);
    } else {
      activity.toolbar.setVisibility(View.INVISIBLE);
      activity.ccBottomLayout.setVisibility(View.GONE);
    }
  }
}
