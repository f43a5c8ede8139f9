package com.solvivia.toclient.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.GoodsGridAdapter
import com.solvivia.toclient.http.bean.SysBillDetailVo
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemRightGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils

/**
 * The orders a system bill is made of: title, labels and amount. Only repair bills (billType "1")
 * and mall orders ("7") open a detail screen, so only they show the arrow.
 */
class BillDetailV2OrderAdapter : BaseQuickAdapter<SysBillDetailVo, BaseViewHolder>(R.layout.item_bill_order) {
    override fun convert(helper: BaseViewHolder, item: SysBillDetailVo) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_price, "￥" + item.actualPrice)
        helper.getView<View>(R.id.iv_right).visibility =
            if ("1" == item.billType || "7" == item.billType) View.VISIBLE else View.GONE

        val rv = helper.getView<RecyclerView>(R.id.rv)
        // Set up once per recycled view so the spacing does not add up on rebinds.
        if (rv.layoutManager == null) {
            rv.layoutManager = FlowLayoutManager()
            rv.addItemDecoration(SpacesItemRightGirdDecoration(ScreenUtils.dp2px(mContext, 12f)))
        }
        // A new label adapter on every bind, so labels and click targets of an earlier row never
        // carry over after recycling.
        val labelAdapter = GoodsGridAdapter()
        // A tap on the labels counts as a child click of this row.
        labelAdapter.setOnItemClickListener { _, _, _ ->
            onItemChildClickListener?.onItemChildClick(this, helper.itemView, helper.layoutPosition)
        }
        // Binding before setNewData attaches this adapter to the row's list, replacing the one
        // from the previous bind.
        labelAdapter.bindToRecyclerView(rv)
        labelAdapter.setNewData(item.labels)
    }
}
