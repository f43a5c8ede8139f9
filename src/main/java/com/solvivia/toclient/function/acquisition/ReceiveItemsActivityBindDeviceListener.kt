/*
 * Confirm handler for a no-back-press notice dialog that starts ScanCodeActivity from
 * ReceiveItemsActivity, expecting a result.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Dialog
import android.content.Intent
import com.solvivia.toclient.function.base.BaseNoticeNoBackPressDialog
import com.solvivia.toclient.function.scan.ScanCodeActivity

class ReceiveItemsActivityBindDeviceListener(
    private val activity: ReceiveItemsActivity
) : BaseNoticeNoBackPressDialog.OnConfirmListener {
    override fun onClick(dialog: Dialog) {
        // The scan result returns to the activity under request code 1.
        activity.startActivityForResult(
            Intent(activity, ScanCodeActivity::class.java),
            1
        )
    }
}
