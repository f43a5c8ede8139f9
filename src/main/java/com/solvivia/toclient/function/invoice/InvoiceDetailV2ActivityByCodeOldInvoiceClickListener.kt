/*
 * Click handler for the adapter's query action that passes the loaded invoice's old invoice code
 * and number, with the activity, to InvoiceDetailV2Activity.oldInvoiceJump.
 */
package com.solvivia.toclient.function.invoice

import com.solvivia.toclient.http.bean.InvoiceDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.ui.adapter.ExAdapter

class InvoiceDetailV2ActivityByCodeOldInvoiceClickListener(private val activity: InvoiceDetailV2Activity,
                                                 private val entity: BaseAppEntity<InvoiceDetailBean>) :
        ExAdapter.QuerryInvoiceCilckListener {
    override fun onQuerryCilck() {
        // Both values are read from entity when the click happens, not when the listener is built.
        InvoiceDetailV2Activity.oldInvoiceJump(activity, entity.data.oldInvoiceCode, entity.data.oldInvoiceNo)
    }
}
