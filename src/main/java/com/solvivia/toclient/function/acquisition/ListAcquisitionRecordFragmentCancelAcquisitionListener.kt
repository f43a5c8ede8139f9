/*
 * Confirm handler for a notice dialog that forwards a record and its list position to
 * ListAcquisitionRecordFragment.requestCancelAcquisition.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Dialog
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.http.bean.AcquisitionRecord

class ListAcquisitionRecordFragmentCancelAcquisitionListener(
    private val fragment: ListAcquisitionRecordFragment,
    private val item: AcquisitionRecord,
    private val position: Int
) : BaseNoticeDialog.OnConfirmListener {
    /**
     * The dialog is ignored; item and position are fixed when the listener is built.
     */
    override fun onClick(dialog: Dialog) {
        fragment.requestCancelAcquisition(item, position)
    }
}
