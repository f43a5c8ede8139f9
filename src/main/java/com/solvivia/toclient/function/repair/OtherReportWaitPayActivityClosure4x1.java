package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.CancelOrderDialog;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;

/**
 * 取消订单
 */
class OtherReportWaitPayActivityClosure4x1 implements CancelOrderDialog.ClickListenerInterface {
    final OtherReportWaitPayActivityClosure4 outer;
    final BaseAppEntity entity;

    OtherReportWaitPayActivityClosure4x1(OtherReportWaitPayActivityClosure4 o, BaseAppEntity entity) {
        outer = o;
        this.entity = entity;
    }

    @Override
    public void clickTab(String reason) {
        // The cast requires the response data to be a ShowRepairDetailRxBean; the repair code is
        // read from the entity captured when the dialog was created.
        outer.activity.cancelOtherRepair(reason, ((ShowRepairDetailRxBean) entity.getData()).getRepairCode());
    }
}
