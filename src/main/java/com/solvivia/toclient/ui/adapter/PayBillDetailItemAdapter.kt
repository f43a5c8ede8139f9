/*
 * Binds each LeaseBillLine to a selectable bill-period row. Each row shows the period title, a
 * selection icon, a status tag whose background follows the tag text's prefix, the uncollected
 * amount and the collection cycle. It also shows an optional pause-days line and an optional
 * invoice entry. Invoice taps go to the OnStringClickListener set through setCilckListener.
 */
package com.solvivia.toclient.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.LeaseBillLine
import android.widget.TextView

class PayBillDetailItemAdapter :
    BaseQuickAdapter<LeaseBillLine, BaseViewHolder>(R.layout.item_pay_bill_detail) {

    private var mListener: OnStringClickListener? = null

    override fun convert(helper: BaseViewHolder, item: LeaseBillLine) {
        // Period 第0期 (period 0) is titled 押金 (deposit); every other period shows serialNumberDesc
        // as is.
        if ("第0期" == item.serialNumberDesc) {
            helper.setText(R.id.tv_title, "押金")
        } else {
            helper.setText(R.id.tv_title, item.serialNumberDesc)
        }
        if (item.isChoose) {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose_check)
        } else {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose_uncheck)
        }
        val tvState = helper.getView<TextView>(R.id.tv_state)

        // Prefixes are tested in order: 已逾期 (overdue), 已付款 (paid), 应付款 (payable), then a default
        // background. An empty tag falls through to the default and is then hidden below.
        if (item.lineOverdueLabelDesc.startsWith("已逾期")) { //已逾期
            tvState.setBackgroundResource(R.drawable.bg_8dp_top_left)
        }else if (item.lineOverdueLabelDesc.startsWith("已付款")){
            tvState.setBackgroundResource(R.drawable.bg_8dp_top_left_f333)
        }else if (item.lineOverdueLabelDesc.startsWith("应付款")){  //应付款
            tvState.setBackgroundResource(R.drawable.bg_8dp_top_left_f230)
        } else {
            tvState.setBackgroundResource(R.drawable.bg_8dp_top_left_06c) //正常
        }
        if (!TextUtils.isEmpty(item.lineOverdueLabelDesc)) {
            tvState.text = item.lineOverdueLabelDesc
            tvState.visibility = View.VISIBLE
        } else {
            tvState.visibility = View.GONE
        }
        helper.setText(R.id.tv_price, "￥" + item.uncollectedAmount)
        helper.setText(R.id.tv_date, "回款周期：" + item.lineCollectionCycle)
        val tvDays = helper.getView<TextView>(R.id.tv_days)
        // The check compares strings, so only exactly 0 hides the line; e.g. a value of 5 shows
        // 暂停天数：5 (pause days).
        if ("0" != item.pauseDays) {
            tvDays.text="暂停天数："+item.pauseDays
            tvDays.visibility = View.VISIBLE
        } else {
            tvDays.visibility = View.GONE
        }

        val cc = helper.getView<LinearLayoutCompat>(R.id.cc_invoice)
        // Flags 1 and 2 show the invoice entry and route its taps to mListener; while no listener
        // is set, a tap does nothing.
        if ("1" == item.invoicedFlag || "2" == item.invoicedFlag) {
            cc.setOnClickListener {
                mListener?.onInvoiceCilck(item)
            }
            cc.visibility = View.VISIBLE
        } else {
            cc.visibility = View.GONE
        }
    }

    fun setCilckListener(listener: OnStringClickListener) {
        this.mListener = listener
    }

    interface OnStringClickListener {
        fun onInvoiceCilck(item: LeaseBillLine)
    }
}
