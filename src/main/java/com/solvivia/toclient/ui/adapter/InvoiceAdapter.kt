/*
 * Binds one invoice record per row: the purchaser name, a colored status badge, and a nested
 * flowing list of the record's label strings. Every tap path on the row runs the same branch. A
 * status of 3 serializes the whole record to JSON with Gson and passes it to
 * CreateInvoiceDetailActivity. Any other status opens InvoiceDetailV2Activity with only the record
 * id. The paths are the row itself, the nested adapter's item click, and its string listener.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.invoice.CreateInvoiceDetailActivity
import com.solvivia.toclient.function.invoice.InvoiceDetailV2Activity
import com.solvivia.toclient.http.bean.Record5
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.gaode.SpacesItemInvoiceDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.google.gson.Gson

class InvoiceAdapter : BaseQuickAdapter<Record5, BaseViewHolder>(R.layout.item_invoice) {
    override fun convert(helper: BaseViewHolder, item: Record5) {
        helper.setText(R.id.tv_title, item.purchaserName)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_lists)
        // The layout manager and 12dp spacing decoration are set only the first time a recycled
        // RecyclerView is bound, because adding the decoration on every bind would stack another
        // gap each time the holder is reused.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = FlowLayoutManager()
            recyclerView.addItemDecoration(SpacesItemInvoiceDecoration(ScreenUtils.dp2px(mContext,12f)))
        }
        // A new label adapter is created and bound on each bind, replacing the one the recycled
        // RecyclerView held, so its listeners capture the current item rather than an earlier one.
        val adapter = InvoiceListItemV2Adapter()
        adapter.bindToRecyclerView(recyclerView)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
            if (3 == item.kitchenInvoiceStatus){
                val json = Gson().toJson(item)
                CreateInvoiceDetailActivity.jump(mContext,json)
            }
            else{
                InvoiceDetailV2Activity.Companion.jump(mContext,item.id)
            }
        }
        // The label adapter calls this string listener from its own row click handler, so label
        // taps lead to the same screen as a tap on the outer row.
        adapter.setCilckListener(object : InvoiceListItemV2Adapter.OnStringClickListener{
            override fun onCilck() {
                if (3 == item.kitchenInvoiceStatus){
                    val json = Gson().toJson(item)
                    CreateInvoiceDetailActivity.jump(mContext,json)
                }
                else{
                    InvoiceDetailV2Activity.Companion.jump(mContext,item.id)
                }
            }
        })
        adapter.setNewData(item.labels)
        val tv = helper.getView<TextView>(R.id.tv_invoice_state)
        //开票中3 已开票10 红冲20 作废30 已邮寄1000 退票中1010 驳回1020
        when(item.kitchenInvoiceStatus){
            3->{
                tv.text = "开票中"
                tv.setBackgroundResource(R.drawable.bg_2dp_666666)
            }
            10->{
                tv.text = "已开票"
                tv.setBackgroundResource(R.drawable.bg_corner8dp_06c484_solid)
            }
            20->{
                tv.text = "红冲"
                tv.setBackgroundResource(R.drawable.bg_corner8dp_da3532_solid)
            }
            30->{
                tv.text = "作废"
                tv.setBackgroundResource(R.drawable.bg_corner8dp_da3532_solid)
            }
            1000->{
                tv.text = "已邮寄"
                tv.setBackgroundResource(R.drawable.bg_corner8dp_06c484_solid)
            }
            1010->{
                tv.text = "退票中"
                tv.setBackgroundResource(R.drawable.bg_corner8dp_ccc_solid)
            }
            1020->{
                tv.text = "驳回"
                tv.setBackgroundResource(R.drawable.bg_corner8dp_da3532_solid)
            }
        }
        helper.itemView.setOnClickListener {
            if (3 == item.kitchenInvoiceStatus){
                val json = Gson().toJson(item)
                CreateInvoiceDetailActivity.jump(mContext,json)
            }
            else{
                InvoiceDetailV2Activity.Companion.jump(mContext,item.id)
            }
        }
    }
}
