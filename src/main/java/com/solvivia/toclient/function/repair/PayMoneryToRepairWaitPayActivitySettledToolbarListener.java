/*
 * The toolbar and bottom layout follow the app bar state: expanded shows only the toolbar,
 * collapsed shows both, and any other state hides both.
 */
package com.solvivia.toclient.function.repair;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class PayMoneryToRepairWaitPayActivitySettledToolbarListener extends PayMoneryToRepairWaitPayActivity.AppBarStateChangeListener {
  final PayMoneryToRepairWaitPayActivity activity;

  PayMoneryToRepairWaitPayActivitySettledToolbarListener(PayMoneryToRepairWaitPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
    if (state == State.EXPANDED) {
      activity.toolbar.setVisibility(View.VISIBLE);
      activity.ccBottomLayout.setVisibility(View.GONE);
    } else if (state == State.COLLAPSED) {
      activity.toolbar.setVisibility(View.VISIBLE);
      activity.ccBottomLayout.setVisibility(View.VISIBLE);
    } else {
      // The toolbar is made INVISIBLE, keeping its space, while the bottom layout is made GONE and
      // takes no space.
      activity.toolbar.setVisibility(View.INVISIBLE);
      activity.ccBottomLayout.setVisibility(View.GONE);
    }
  }
}
