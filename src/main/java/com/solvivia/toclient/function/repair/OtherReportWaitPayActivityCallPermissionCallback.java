/*
 * Handles the result of the phone-call permission request on the pending-payment repair screen. If
 * permission is granted, it dials the receipt user account from the stored detail response, using
 * the application context. If it is denied, it only shows a toast asking the user to allow
 * dialing.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.utils.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 拨打电话的权限回调
 */
class OtherReportWaitPayActivityCallPermissionCallback implements OnPermissionCallback {
    final OtherReportWaitPayActivity activity;
    final BaseAppEntity entity;

    OtherReportWaitPayActivityCallPermissionCallback(OtherReportWaitPayActivity activity, BaseAppEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    /**
     * The data is cast to ShowRepairDetailRxBean, so the entity must come from the repair detail
     * request. The all flag is ignored, so a partial grant still dials.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // 已获取权限
        CommonUtils.TelWithPhone(SolviviaApplication.instance(), ((ShowRepairDetailRxBean) entity.getData()).getReceiptUserAccount());
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // 未获取权限,或用户选择永不再提示
        activity.toast("请开启拨号权限");
    }
}
