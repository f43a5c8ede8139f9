package com.solvivia.toclient.function.equipment

import android.app.Dialog

import com.solvivia.toclient.function.base.BaseNoticeDialog

/**
 * Same confirm action as the 1x2x2 listener: confirming unbinds the equipment through the
 * activity.
 */
class BindEquipmentDetailActivityEquipmentDetailRxOnSuccessClosure1x3x1(
    private val activity: BindEquipmentDetailActivity
) : BaseNoticeDialog.OnConfirmListener {
    override fun onClick(dialog: Dialog) {
        activity.unBindEquipmentBySelf()
    }
}
