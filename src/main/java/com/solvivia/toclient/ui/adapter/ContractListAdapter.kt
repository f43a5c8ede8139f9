/*
 * Binds contract records into rows showing the store name, a status label for codes 0 to 6, and
 * the record's labels in a nested flow-layout list with 6dp spacing.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.Record3
import com.solvivia.toclient.http.response.TipsGridAndWhiteAdapter
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils

/**
 * desc   :合同列表
 */
class ContractListAdapter(val context: Context) :
    BaseQuickAdapter<Record3, BaseViewHolder>(R.layout.item_contract_list) {

    override fun convert(helper: BaseViewHolder, item: Record3) {
        val rv = helper.getView<RecyclerView>(R.id.rv)
        // Setup runs only once per recycled view, so rebinding does not add the spacing decoration
        // again.
        if (rv.layoutManager == null) {
            rv.layoutManager = FlowLayoutManager()
            rv.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(context, 6f)))
        }
        // A new tag adapter is built on every bind. Its handler captures this holder and reads
        // helper.layoutPosition at tap time, so the outer listener receives the row's current
        // position.
        val adapter = TipsGridAndWhiteAdapter()
        // a tap on a tag counts as a tap on the whole contract row
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                onItemClickListener.onItemClick(this, helper.itemView, helper.layoutPosition)
            }
        adapter.bindToRecyclerView(rv)
        adapter.setNewData(item.labels)

        helper.getView<TextView>(R.id.tv_title).text = item.storeName
        var tvState = helper.getView<TextView>(R.id.tv_state)
        // Status codes outside 0 to 6 leave the text from the previous binding of this view.
        when (item.status) {
            0 -> {
                tvState.text = "草稿"
            }

            1 -> {
                tvState.text = "未签署"
            }
            2 -> {
                tvState.text = "已完成"
            }

            3 -> {
                tvState.text = "已撤销"
            }
            4 -> {
                tvState.text = "已终止"
            }
            5 -> {
                tvState.text = "已过期"
            }
            6 -> {
                tvState.text = "已拒签"
            }
        }
    }
}
