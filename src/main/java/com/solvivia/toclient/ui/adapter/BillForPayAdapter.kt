/*
 * Binds one lease bill group per row: a title that marks ended statuses, the collection cycle, the
 * remaining amount, an overdue label colored by its prefix, and two tappable areas. Taps go out
 * through the moreClicker listener in mClicker, which the host sets with setViewClick; until then
 * taps do nothing.
 */
package com.solvivia.toclient.ui.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.LeaseBillTreeVo
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class BillForPayAdapter : BaseQuickAdapter<LeaseBillTreeVo, BaseViewHolder>(R.layout.item_bill_due_list) {


    override fun convert(helper: BaseViewHolder, item: LeaseBillTreeVo) {
        // Status "3" or "4" both add the "-已终止" suffix, so a store named A shows as "A-已终止"; any
        // other status, null included, shows the bare name.
        if ("3".equals(item!!.status) || "4".equals(item!!.status)) {

            helper.setText(R.id.tv_title, item.storeName + "-已终止")

        } else {
            helper!!.setText(R.id.tv_title, item.storeName)
        }

        helper!!.setText(R.id.pay_cycle, "回款周期：" + item.billCollectionCycle)
        helper!!.setText(R.id.pay_money, "剩余应还：￥" + item.totalUncollectedAmount)

        val tv_invoice = helper.getView<TextView>(R.id.tv_invoice)

        // Only a label starting with "已逾期" gets the accent color; an empty, null or other label
        // uses the plain dark color, and the text is set from the same field either way.
        if (!TextUtils.isEmpty(item.billOverdueLabelDesc)) {
            if (item.billOverdueLabelDesc!!.startsWith("已逾期")) {
                tv_invoice.setTextColor(mContext.getResources().getColor(R.color.color_FFFA4901))
            } else {
                tv_invoice.setTextColor(mContext.getResources().getColor(R.color.color_333333))

            }

        } else {
            tv_invoice.setTextColor(mContext.getResources().getColor(R.color.color_333333))

        }
        tv_invoice.text = item.billOverdueLabelDesc
        val tv_type: TextView = helper.getView(R.id.tv_type)
        val ll_type: LinearLayoutCompat = helper.getView(R.id.ll_type)
        var ll_date: LinearLayoutCompat = helper.getView(R.id.ll_date)
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap calls onPayClick once.
        RxView.clicks(ll_date).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (mClicker != null) {
                mClicker!!.onPayClick(item)
            }
        }
        // hasPauseCoupon of exactly "1" makes the second area the pause entry; any other value
        // makes it open the bill detail, and the label is set to match.
        if (("1" == item.hasPauseCoupon)) {
            tv_type.text = "暂停回款"
            RxView.clicks(ll_type).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (mClicker != null) {
                    mClicker!!.onPauseClick(item)
                }
            }
        } else {
            RxView.clicks(ll_type).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (mClicker != null) {
                    mClicker!!.onShowDetailClick(item)
                }
            }
            tv_type.text = "账单明细"
        }


    }

    var mClicker: moreClicker? = null

    fun setViewClick(listener: moreClicker) {
        mClicker = listener
    }

    interface moreClicker {
        fun onPayClick(item: LeaseBillTreeVo?)

        fun onPauseClick(item: LeaseBillTreeVo?)
        fun onShowDetailClick(item: LeaseBillTreeVo?)
    }
}
