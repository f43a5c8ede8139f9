/*
 * Confirm handler for a notice dialog that opens the acquisition record list from
 * ReceiveItemsActivity.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Dialog
import com.solvivia.toclient.function.base.BaseNoticeDialog

class ReceiveItemsActivityViewUnfinishedListener(
    private val activity: ReceiveItemsActivity
) : BaseNoticeDialog.OnConfirmListener{
    override fun onClick(dialog: Dialog) {
        // The calling activity is not finished here.
        ListAcquisitionRecordActivity.jump(activity)
    }
}
