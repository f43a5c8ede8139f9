/*
 * Renders one bill line per row as a check mark, the amount still to collect and a nested flow
 * list of text tips built from the bill's fields. Each bind rebuilds the tip list in a fixed
 * order: collection period, payment method, equipment number, a status label, then free amount and
 * pause days only when they are not "0". Tapping any tip forwards the row's bill to the listener
 * set through setClick.
 */
package com.solvivia.toclient.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.LeaseBillLine
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils

class ChooseBillForPayItemListAdapter : BaseQuickAdapter<LeaseBillLine, BaseViewHolder>(R.layout.item_choose_bill_fot_pay_item_list) {

    fun setClick(listener: BtnClick) {
        this.mClicker = listener
    }

    var mClicker: BtnClick? = null

    override fun convert(helper: BaseViewHolder, item: LeaseBillLine) {
        if (item.isChoose) {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_choose_check)
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_choose_uncheck)
        }
        helper.setText(R.id.tv_need_pay, "￥" + item.uncollectedAmount)
        val rvTips = helper.getView<RecyclerView>(R.id.rv_tips)
        // Rows are recycled, so the flow layout manager and spacing decoration are set up once per
        // view; adding the decoration on every bind would stack the spacing.
        if (rvTips.layoutManager == null) {
            val incomeGridLayoutManager = FlowLayoutManager()
            rvTips.layoutManager = incomeGridLayoutManager
            rvTips.addItemDecoration(
                SpacesItemGirdDecoration(
                    ScreenUtils.dp2px(
                        mContext, 12f
                    )
                )
            )
        }
        // A fresh tips adapter is bound on every bind, so no tips or click handler carry over from
        // the bill this view showed before.
        val gridAdapter = TipsGridAdapter()
        gridAdapter.bindToRecyclerView(rvTips)
        // Any tip counts as a tap on the whole bill; with no listener set, the tap does nothing.
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            mClicker?.itemClick(item)
        }
        val tips = mutableListOf<String>()
        val startTime = "回款周期：" + item.collectionStartTime + " 至 " + item.collectionEndTime
        val payWay = "付款方式：" + item.paymentMethod + "月"
        val deviceNum = item.equipmentNo
        tips.add(startTime)
        tips.add(payWay)
        tips.add(deviceNum)
        // Only status codes "1" to "4" add a label; any other value adds no status tip.
        if (item.status == "1") {
            tips.add("已还款")
        } else if (item.status == "2") {
            tips.add("待还款")
        } else if (item.status == "3") {
            tips.add("已逾期" + item.overdueDays + "天")
        } else if (item.status == "4") {
            tips.add("坏账")
        }
        // The value is compared as text to "0", so a value such as "0.00" still adds a tip.
        if ("0" != item.freeAmount) {
            tips.add("免租金额：" + item.freeAmount)
        }
        if ("0" != item.pauseDays) {
            tips.add("暂停天数：" + item.pauseDays)
        }
        gridAdapter.setNewData(tips)
    }


    /**
     * Callback through which the row reports which bill was tapped.
     */
    interface BtnClick {
        fun itemClick(mItemData: LeaseBillLine)
    }
}
