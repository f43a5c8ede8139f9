/*
 * Handles the result of the phone-call permission request. On grant it dials the receipt user
 * account from the repair detail held in entity, using the application context; on denial it shows
 * a toast asking the user to turn the permission on.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.utils.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class PayMoneryToRepairWaitPayActivityCallPermissionCallback implements OnPermissionCallback {
  final PayMoneryToRepairWaitPayActivity activity;
  final BaseAppEntity entity;

  PayMoneryToRepairWaitPayActivityCallPermissionCallback(PayMoneryToRepairWaitPayActivity activity, BaseAppEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  @Override
  public void onGranted(List<String> permissions, boolean all) {
    // entity's data must be a ShowRepairDetailRxBean or the cast throws; the all flag is not
    // checked, so a partial grant also dials.
    CommonUtils.TelWithPhone(SolviviaApplication.instance(), ((ShowRepairDetailRxBean) entity.getData()).getReceiptUserAccount());
  }

  @Override
  public void onDenied(List<String> permissions, boolean never) {
    activity.toast("请开启拨号权限");
  }
}
