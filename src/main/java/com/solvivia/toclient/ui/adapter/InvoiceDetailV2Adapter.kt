/*
 * Shows invoice detail key/value pairs, with the key as a label and the value in tv_name colored
 * by which key it belongs to.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.InvoiceDetailShowBean

class InvoiceDetailV2Adapter : BaseQuickAdapter<InvoiceDetailShowBean, BaseViewHolder>(R.layout.item_invoice_detail_v2) {
    override fun convert(helper: BaseViewHolder, item: InvoiceDetailShowBean) {
        helper.setText(R.id.tv_tab1, item.key)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        // The amount key gets color_FEA819, and the invoice-nature key gets color_DA3532 only when
        // its value is the red-invoice label. Every other row is reset to color_333333 so a
        // recycled row does not keep a highlight.
        if ("开票金额" == item.key){
            tv_name.setTextColor(mContext.resources.getColor(R.color.color_FEA819))
        }
        else if ("发票性质" == item.key && "红票" == item.value){
            tv_name.setTextColor(mContext.resources.getColor(R.color.color_DA3532))
        }
        else{
            tv_name.setTextColor(mContext.resources.getColor(R.color.color_333333))
        }
        tv_name.text = item.value
    }
}
