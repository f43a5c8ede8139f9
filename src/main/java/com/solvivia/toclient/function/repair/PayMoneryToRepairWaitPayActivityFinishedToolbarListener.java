/*
 * Makes the toolbar visible on each app bar state change, whatever the state, and never touches
 * the bottom layout.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class PayMoneryToRepairWaitPayActivityFinishedToolbarListener extends PayMoneryToRepairWaitPayActivity.AppBarStateChangeListener {
  final PayMoneryToRepairWaitPayActivity activity;

  PayMoneryToRepairWaitPayActivityFinishedToolbarListener(PayMoneryToRepairWaitPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
    activity.toolbar.setVisibility(View.VISIBLE);
  }
}
