/*
 * Click handler for the adapter's query action that forwards the loaded invoice's old invoice code
 * and number, with the activity, to InvoiceDetailV2Activity.oldInvoiceJump.
 */
package com.solvivia.toclient.function.invoice

import com.solvivia.toclient.http.bean.InvoiceDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.ui.adapter.ExAdapter

class InvoiceDetailV2ActivityByIdOldInvoiceClickListener(private val activity: InvoiceDetailV2Activity,
                                                   private val entity: BaseAppEntity<InvoiceDetailBean>) :
        ExAdapter.QuerryInvoiceCilckListener {
    override fun onQuerryCilck() {
        // The !! throws NullPointerException when oldInvoiceNo is null. Values are read at click
        // time.
        InvoiceDetailV2Activity.oldInvoiceJump(activity, entity.data.oldInvoiceCode, entity.data.oldInvoiceNo!!)
    }
}
