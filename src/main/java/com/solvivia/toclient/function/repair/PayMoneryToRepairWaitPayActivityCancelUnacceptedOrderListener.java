package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.CancelOrderDialog;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;

/**
 * Bound for status 1 orders, which are paid but not yet accepted; the captured entity decides
 * which repair code is cancelled.
 */
class PayMoneryToRepairWaitPayActivityCancelUnacceptedOrderListener implements CancelOrderDialog.ClickListenerInterface {
  final PayMoneryToRepairWaitPayActivity activity;
  final BaseAppEntity entity;

  PayMoneryToRepairWaitPayActivityCancelUnacceptedOrderListener(PayMoneryToRepairWaitPayActivity activity, BaseAppEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  @Override
  public void clickTab(String remark) {
    // Assumes the entity data is a ShowRepairDetailRxBean; any other type throws
    // ClassCastException.
    // The remark typed in the cancel dialog is sent along with the repair code.
    activity.cancelOtherRepair(remark, ((ShowRepairDetailRxBean) entity.getData()).getRepairCode());
  }
}
