/*
 * Passes the whole-number amount picked in the append-money dialog unchanged to the activity's
 * otherRepairAppendCost.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.AppendMoneyDialog;

class PayMoneryToRepairWaitPayActivityAppendCostListener implements AppendMoneyDialog.ClickListenerInterface {
  final PayMoneryToRepairWaitPayActivity activity;

  PayMoneryToRepairWaitPayActivityAppendCostListener(PayMoneryToRepairWaitPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void clickTab(int money) {
    activity.otherRepairAppendCost(money);
  }
}
