/*
 * Takes the amount picked in AppendMoneyDialog and writes it into the activity it holds: it stores
 * appendCost, fills the extra-cost label and updates the total price label.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.AppendMoneyDialog;
import com.solvivia.toclient.utils.BigDecimalUtil;

/**
 * 追加费用点击监听
 */
class OtherReportInformationActivityAppendCostListener implements AppendMoneyDialog.ClickListenerInterface {
    final OtherReportInformationActivity activity;

    OtherReportInformationActivityAppendCostListener(OtherReportInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickTab(int i) {
        activity.appendCost = i;
        activity.tvAppendCost.setText("￥" + i);
        activity.tvAppendCost.setTextColor(activity.getResources().getColor(R.color.color_ff333333));
        // The total is computed by BigDecimalUtil.add on strings, so with doorCost "50" and i = 20
        // the label shows ¥ followed by the sum of 50 and 20.
        activity.tvPrice.setText("¥" + BigDecimalUtil.add(activity.doorCost, String.valueOf(i)));
    }
}
