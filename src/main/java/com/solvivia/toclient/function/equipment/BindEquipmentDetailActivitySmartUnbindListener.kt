/*
 * A notice-dialog confirm listener that calls unBindEquipmentBySelf on the activity it holds when
 * clicked, without using the dialog it is given.
 */
package com.solvivia.toclient.function.equipment

import android.app.Dialog

import com.solvivia.toclient.function.base.BaseNoticeDialog

class BindEquipmentDetailActivitySmartUnbindListener(
    private val activity: BindEquipmentDetailActivity
) : BaseNoticeDialog.OnConfirmListener {
    override fun onClick(dialog: Dialog) {
        activity.unBindEquipmentBySelf()
    }
}
