/*
 * Forwards the amount chosen in AppendMoneyDialog to otherRepairAppendCost on the activity reached
 * through its detail observer. It keeps no state of its own.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.AppendMoneyDialog;

/**
 * 追加费用
 */
class OtherReportWaitPayActivityAppendCostListener implements AppendMoneyDialog.ClickListenerInterface {
    final OtherReportWaitPayActivityDetailObserver outer;

    OtherReportWaitPayActivityAppendCostListener(OtherReportWaitPayActivityDetailObserver o) {
        outer = o;
    }

    @Override
    public void clickTab(int cost) {
        outer.activity.otherRepairAppendCost(cost);
    }
}
