package com.solvivia.toclient.function.equipment

import android.app.Dialog

import com.solvivia.toclient.function.base.BaseNoticeDialog

/**
 * Same confirm action as BindEquipmentDetailActivitySmartUnbindListener: confirming unbinds the
 * equipment through the activity.
 */
class BindEquipmentDetailActivityNonSmartUnbindListener(
    private val activity: BindEquipmentDetailActivity
) : BaseNoticeDialog.OnConfirmListener {
    /**
     * The dialog parameter is unused; this handler neither reads nor dismisses it.
     */
    override fun onClick(dialog: Dialog) {
        activity.unBindEquipmentBySelf()
    }
}
