/*
 * Cancel handler for a notice dialog whose click does nothing in this class.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Dialog
import com.solvivia.toclient.function.base.BaseNoticeDialog

class ListAcquisitionRecordFragmentKeepAcquisitionListener : BaseNoticeDialog.OnCancelListener {
    override fun onClick(dialog: Dialog) {

    }
}
