/*
 * On every app bar state change, whatever the state, makes the toolbar visible and leaves the
 * bottom layout as it is.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class PayMoneryToRepairWaitPayActivityCancelledToolbarListener extends PayMoneryToRepairWaitPayActivity.AppBarStateChangeListener {
  final PayMoneryToRepairWaitPayActivity activity;

  PayMoneryToRepairWaitPayActivityCancelledToolbarListener(PayMoneryToRepairWaitPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
    activity.toolbar.setVisibility(View.VISIBLE);
  }
}
