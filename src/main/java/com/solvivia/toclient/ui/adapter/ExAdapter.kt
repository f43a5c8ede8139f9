/*
 * Binds label/value rows and picks the row kind by comparing the label text. The express number
 * row splits its value into company and number, shows the number, and opens ExpressDetailActivity
 * on a throttled tap. The original invoice number row forwards taps to the listener set with
 * setQuerryInvoiceCilckListener. Every other row shows its value and hides the right-hand text.
 * The listener is optional and is read when the tap happens, so it may be set after the rows are
 * bound.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.express.ExpressDetailActivity
import com.solvivia.toclient.http.bean.InvoiceDetailShowBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Label/value rows of an invoice's mailing and original-invoice blocks. The express number row
 * links to the tracking screen; the original invoice number row links to that invoice through
 * the QuerryInvoiceCilckListener.
 */
class ExAdapter : BaseQuickAdapter<InvoiceDetailShowBean, BaseViewHolder>
    (R.layout.item_invoice_detail_v2) {

    interface QuerryInvoiceCilckListener {
        fun onQuerryCilck()
    }

    private var querryInvoiceCilckListener: QuerryInvoiceCilckListener? = null

    fun setQuerryInvoiceCilckListener(listener: QuerryInvoiceCilckListener) {
        querryInvoiceCilckListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: InvoiceDetailShowBean) {
        helper.setText(R.id.tv_tab1, item.key)
        val name = helper.getView<TextView>(R.id.tv_name)
        val tvRight = helper.getView<TextView>(R.id.tv_right)
        if ("快递单号" == item.key) {
            // value format: "<express company>;<express number>"
            val exString = item.value!!.split(";")
            // The value must contain ";", for example "company;number". Without a separator, split
            // returns a single element and index 1 throws; a null value fails at the !! first.
            val expressCom = exString[0]
            val expressNo = exString[1]
            name.text = expressNo
            tvRight.text = "查看物流"
            // Taps that come within 100 ms of the last handled one are dropped.
            RxView.clicks(tvRight).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The company goes in as both the third and the last argument, the row's phone
                    // goes along, and the fifth argument is empty.
                    ExpressDetailActivity.JumpWithExpressNo(mContext, expressNo, expressCom, item.phone, "", expressCom)
                }
            tvRight.visibility = View.VISIBLE
        } else if ("原发票号码" == item.key) {
            name.text = item.value
            tvRight.text = "查看发票"
            tvRight.setOnClickListener {
                querryInvoiceCilckListener?.onQuerryCilck()
            }
            tvRight.visibility = View.VISIBLE
        } else {
            name.text = item.value
            // Hidden explicitly, because a recycled view may still show the link text from a row
            // bound before.
            tvRight.visibility = View.GONE
        }
    }
}
