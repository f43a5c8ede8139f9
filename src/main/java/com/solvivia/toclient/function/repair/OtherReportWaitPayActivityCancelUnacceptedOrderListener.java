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
class OtherReportWaitPayActivityCancelUnacceptedOrderListener implements CancelOrderDialog.ClickListenerInterface {
    final OtherReportWaitPayActivityDetailObserver outer;
    final BaseAppEntity entity;

    OtherReportWaitPayActivityCancelUnacceptedOrderListener(OtherReportWaitPayActivityDetailObserver o, BaseAppEntity entity) {
        outer = o;
        this.entity = entity;
    }

    @Override
    public void clickTab(String reason) {
        // The repair code is read when the user clicks, not when the listener is built. The
        // entity's data must be a ShowRepairDetailRxBean, or the cast throws ClassCastException.
        outer.activity.cancelOtherRepair(reason, ((ShowRepairDetailRxBean) entity.getData()).getRepairCode());
    }
}
