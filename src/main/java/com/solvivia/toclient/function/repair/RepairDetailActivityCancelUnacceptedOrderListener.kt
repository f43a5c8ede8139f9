/*
 * On dialog confirmation, it calls cancelRepair on the owning RepairDetailActivity; the passed
 * dialog is not used.
 */
package com.solvivia.toclient.function.repair

import android.app.Dialog

import com.solvivia.toclient.function.base.BaseNoticeDialog

class RepairDetailActivityCancelUnacceptedOrderListener(private val activity: RepairDetailActivity) :
    BaseNoticeDialog.OnConfirmListener {

    override fun onClick(dialog: Dialog) {
        activity.cancelRepair()
    }
}
