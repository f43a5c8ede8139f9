package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.AppendMoneyDialog;

/**
 * 追加费用
 */
class OtherReportWaitPayActivityClosure4x2 implements AppendMoneyDialog.ClickListenerInterface {
    final OtherReportWaitPayActivityClosure4 outer;

    OtherReportWaitPayActivityClosure4x2(OtherReportWaitPayActivityClosure4 o) {
        outer = o;
    }

    @Override
    public void clickTab(int cost) {
        // Passes the cost chosen in the dialog straight to the activity, unchanged.
        outer.activity.otherRepairAppendCost(cost);
    }
}
