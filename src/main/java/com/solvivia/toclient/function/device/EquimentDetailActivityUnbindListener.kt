/*
 * Forwards the notice dialog's confirm click to the activity's unBindEquipmentBySelf, so
 * confirming starts the self-unbind.
 */
package com.solvivia.toclient.function.device

import android.app.Dialog

import com.solvivia.toclient.function.base.BaseNoticeDialog

class EquimentDetailActivityUnbindListener(private val activity: EquimentDetailActivity) : BaseNoticeDialog.OnConfirmListener {
    override fun onClick(dialog: Dialog) {
        activity.unBindEquipmentBySelf()
    }
}
