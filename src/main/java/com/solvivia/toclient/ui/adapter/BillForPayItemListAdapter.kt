/*
 * Binds one bill line per row: three amounts as text, plus a nested flow-laid list of tags built
 * from the line's cycle, payment method, equipment number, status, and any free amount or pause
 * days. Tapping a tag or the row opens InvoiceListV2Activity for the line's id.
 */
package com.solvivia.toclient.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.invoice.InvoiceListV2Activity
import com.solvivia.toclient.http.bean.LeaseBillLine
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils

class BillForPayItemListAdapter : BaseQuickAdapter<LeaseBillLine, BaseViewHolder>(R.layout.item_bill_fot_pay_item_list) {
    override fun convert(helper: BaseViewHolder, item: LeaseBillLine) {
        helper.setText(R.id.tv_paid, item.billAmount)
        helper.setText(R.id.tv_user_paid_money, item!!.receivedAmount)
        helper.setText(R.id.tv_current, item!!.uncollectedAmount)
        var rv_tips = helper.getView<RecyclerView>(R.id.rv_tips)
        // The row view is recycled, so the layout manager and 12 dp spacing decoration are set
        // only on first bind; adding the decoration on each bind would stack spacing.
        if (null == rv_tips.layoutManager) {
            val flowLayoutManager = FlowLayoutManager();
            rv_tips.layoutManager = flowLayoutManager
            rv_tips.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(mContext, 12f)))
        }
        // A fresh TipsGridAdapter is bound on every bind, replacing the one left from the recycled
        // row's earlier item.
        var mAdapter: TipsGridAdapter = TipsGridAdapter()
        mAdapter.bindToRecyclerView(rv_tips)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            InvoiceListV2Activity.withIdJump(mContext, item.id)
        }
        helper.itemView.setOnClickListener {
            InvoiceListV2Activity.withIdJump(mContext, item.id)
        }


        var strings = mutableListOf<String>()
        var time = "回款周期：" + item.collectionStartTime + " 至 " + item.collectionEndTime
        var way = "付款方式：" + item.paymentMethod + "月"
        var numberM = item.equipmentNo;
        strings.add(time)
        strings.add(way)
        strings.add(numberM)


//1已还款，2待还款，3已逾期，4坏账

        if (item.status == "1") {
            strings.add("已还款")

        } else if (item.status == "2") {
            strings.add("待还款")

        } else if (item.status == "3") {
            // With overdueDays 5 this tag reads "已逾期5天"; statuses outside "1" to "4" add no status
            // tag.
            strings.add("已逾期" + item.overdueDays + "天")

        }else  if (item.status == "4") {
            strings.add("坏账")

        }

        // These tags are skipped only when the field is exactly the string "0".
        if ("0" != item.freeAmount) {
            strings.add("免租金额：" + item.freeAmount)

        }
        if ("0" != item.pauseDays) {
            strings.add("暂停天数：" + item.pauseDays)

        }

        mAdapter.setNewData(strings)


    }


}
