/*
 * Lists saved invoice headers, each showing a title built from invoice type and header type, the
 * purchaser name and tax number, and an edit icon that opens AddEditInvoiceHeaderActivity with
 * that header's id.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.invoice.AddEditInvoiceHeaderActivity
import com.solvivia.toclient.http.bean.InvoiceHeader

class InvoiceHeaderAdapter : BaseQuickAdapter<InvoiceHeader, BaseViewHolder>(R.layout.item_invoice_header) {
    override fun convert(helper: BaseViewHolder, item: InvoiceHeader) {
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        // The title is built in two steps: invoiceType 1, 2, 7 or 8 picks the label, then
        // headerType "1" or "2" appends a suffix. Unknown values add nothing, so invoiceType 2
        // with headerType "2" gives "增值税普通发票 - 企业", while an unlisted invoiceType with headerType
        // "1" gives just " - 个人".
        var StrType = ""
        if (1 == item.invoiceType){
            StrType = "增值税专用发票"
        }
        else if (2 == item.invoiceType){
            StrType = "增值税普通发票"
        }
        else if (7 == item.invoiceType){
            StrType = "全电普票"
        }
        else if (8 == item.invoiceType){
            StrType = "全电专票"
        }
        if ("1" == item.headerType){
            StrType += " - 个人"
        }
        else if ("2" == item.headerType){
            StrType += " - 企业"
        }
        tv_title.text = StrType
        helper.setText(R.id.tv_company,item.purchaserName)
        helper.setText(R.id.tv_taxy,item.purchaserTaxNo)

        helper.getView<ImageView>(R.id.iv_edit).setOnClickListener {
            AddEditInvoiceHeaderActivity.jump(mContext,item.id)
        }
    }
}
