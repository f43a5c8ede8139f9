/*
 * Confirm listener for the cancel dialog: on confirm it asks the detail activity to cancel the
 * record from the fetched detail result.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Dialog
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.http.bean.AcquisitionDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity

/**
 * Description: 确定取消报修
 */
class ReceivesDetailActivityStatus0CancelAcquisitionListener(private val activity: ReceivesDetailActivity, private val result: BaseAppEntity<AcquisitionDetailBean>) :
    BaseNoticeDialog.OnConfirmListener {

    override fun onClick(dialog: Dialog) {
        // The id comes from the response stored when this listener was built, not from a fresh
        // request.
        activity.cancelRepair(result.data.id)
    }
}
