/*
 * Cancel handler for a no-back-press notice dialog that closes ReceiveItemsActivity, so declining
 * leaves the screen.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Dialog
import com.solvivia.toclient.function.base.BaseNoticeNoBackPressDialog

class ReceiveItemsActivityExitWithoutDeviceListener(
    private val activity: ReceiveItemsActivity
) : BaseNoticeNoBackPressDialog.OnCancelListener {
    override fun onClick(dialog: Dialog) {
        activity.finish()
    }
}
