package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.AppendMoneyDialog;

class PayMoneryToRepairWaitPayActivityClosure4x2 implements AppendMoneyDialog.ClickListenerInterface {
  final PayMoneryToRepairWaitPayActivity activity;

  PayMoneryToRepairWaitPayActivityClosure4x2(PayMoneryToRepairWaitPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void clickTab(int money) {
    // The amount from the append-money dialog is passed on unchanged as an int.
    activity.otherRepairAppendCost(money);
  }
}
