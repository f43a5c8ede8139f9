/*
 * Passes the reason chosen in CancelOrderDialog, together with the repair code from the stored
 * detail response, to cancelOtherRepair on the activity.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.CancelOrderDialog;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;

/**
 * 取消订单
 */
class OtherReportWaitPayActivityCancelUnpaidOrderListener implements CancelOrderDialog.ClickListenerInterface {
    final OtherReportWaitPayActivityDetailObserver outer;
    final BaseAppEntity entity;

    OtherReportWaitPayActivityCancelUnpaidOrderListener(OtherReportWaitPayActivityDetailObserver o, BaseAppEntity entity) {
        outer = o;
        this.entity = entity;
    }

    @Override
    public void clickTab(String reason) {
        // The body matches the unaccepted-order listener. The repair code is read at click time,
        // and the data must be a ShowRepairDetailRxBean for the cast to succeed.
        outer.activity.cancelOtherRepair(reason, ((ShowRepairDetailRxBean) entity.getData()).getRepairCode());
    }
}
