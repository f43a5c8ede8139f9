/*
 * Shows unbilled lease bill lines with store name, period number with collection period, and
 * amount, plus a check icon that reflects each item's ifChoose flag.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.UnInvoicedLeaseBillLineListBean

class InvoiceManagerAdapter : BaseQuickAdapter<UnInvoicedLeaseBillLineListBean, BaseViewHolder>(R.layout.item_invoice_manager) {
    override fun convert(helper: BaseViewHolder, item: UnInvoicedLeaseBillLineListBean) {
        helper.setText(R.id.tv_title,"门店名称："+item.storeName)
        helper.setText(R.id.tv_time,"回款周期：第${item.serialNumber}期 ${item.collectionPeriod}")
        helper.setText(R.id.tv_amount,"开票金额：${item.billAmount}")

        val iv_choose = helper.getView<ImageView>(R.id.iv_choose)
        // Both icons are set explicitly so recycled rows show only the current item's flag. This
        // adapter only reads ifChoose and never changes it.
        if (item.ifChoose){
            iv_choose.setImageResource(R.drawable.icon_check_invoice)
        }
        else{
            iv_choose.setImageResource(R.drawable.icon_invoice_uncheck)
        }

    }
}
