package com.solvivia.toclient.function.bill

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.FloatCallbacks

/**
 * Callback config for the float window used during the manager permission request.
 */
internal object ShareBillListActivityStoragePermissionFloatCallbacks : (FloatCallbacks.Builder) -> Unit {
    /**
     * Registers only a touch handler; no other float window event is handled here.
     */
    override fun invoke(registerCallback: FloatCallbacks.Builder) {
        // Any touch on the float window dismisses it
        registerCallback.touchEvent { _, _ -> EasyFloat.dismiss() }
    }
}
