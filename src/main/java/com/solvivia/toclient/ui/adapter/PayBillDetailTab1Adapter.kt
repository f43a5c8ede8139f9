/*
 * Binds each paid-bill record into an item_paid_bill_detail row, showing its title, overdue label,
 * ￥ amount and collection cycle, plus optional pause days and an invoice area. A host registers an
 * OnStringClickListener through setCilckListener, and taps on the invoice area pass the row's
 * PaidRecord to it.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.PaidRecord

class PayBillDetailTab1Adapter() :BaseQuickAdapter<PaidRecord,BaseViewHolder>(R.layout.item_paid_bill_detail) {

    /**
     * Stays null until setCilckListener is called, so invoice taps before that do nothing because
     * of the safe call.
     */
    private var mListener: OnStringClickListener? = null
    override fun convert(helper: BaseViewHolder, item: PaidRecord) {

        // The record whose description is exactly "第0期" is titled as a deposit ("押金"); every other
        // record shows serialNumberDesc unchanged.
        if ("第0期" == item.serialNumberDesc){
            helper.setText(R.id.tv_title,"押金")
        }else {
            helper.setText(R.id.tv_title,item.serialNumberDesc)
        }


        var tvState = helper.getView<TextView>(R.id.tv_state)
        tvState.setBackgroundResource(R.drawable.bg_8dp_top_left_f333)
        tvState.text = item.lineOverdueLabelDesc
        helper.setText(R.id.tv_price,"￥"+item.billAmount)

        helper.setText(R.id.tv_date,"回款周期：${item.lineCollectionCycle}")
        var tvDays = helper.getView<TextView>(R.id.tv_days)
        // Pause days are compared as text, so only the exact string "0" hides the row.
        if ("0" != item.pauseDays){
            tvDays.text = "暂停天数：${item.pauseDays}"
            tvDays.visibility = View.VISIBLE
        }else tvDays.visibility = View.GONE

        var ccInvoice = helper.getView<LinearLayoutCompat>(R.id.cc_invoice)
        // Only invoicedFlag "1" or "2" shows the invoice area and binds its click; any other value
        // hides it.
        if (item.invoicedFlag=="1"||item.invoicedFlag=="2"){
            ccInvoice.setOnClickListener {
                mListener?.onInvoiceCilck(item)
            }
            ccInvoice.visibility = View.VISIBLE
        }else ccInvoice.visibility = View.GONE

    }

    interface OnStringClickListener {
        fun onInvoiceCilck(item: PaidRecord)
    }

    fun setCilckListener(listener: OnStringClickListener) {
        mListener = listener
    }


}
