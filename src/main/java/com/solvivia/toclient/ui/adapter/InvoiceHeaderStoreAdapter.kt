/*
 * Lists stores with their name and one address line made by joining state, city, district and
 * address with no separator between them.
 */
package com.solvivia.toclient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.InvoiceHeaderStoreBean

class InvoiceHeaderStoreAdapter : BaseQuickAdapter<InvoiceHeaderStoreBean, BaseViewHolder>(R.layout.item_invoice_header_store) {
    override fun convert(helper: BaseViewHolder, item: InvoiceHeaderStoreBean) {
        helper.setText(R.id.tv_store_name,item.name)
        helper.setText(R.id.tv_address,item.state+""+item.city+item.district+item.address)
    }
}
