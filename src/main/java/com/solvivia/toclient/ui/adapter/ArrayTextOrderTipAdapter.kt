/*
 * Puts each tip string unchanged into the content text view of its row; convert reads only the
 * item, and the context passed in is kept as a public property.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

/**
 * Short tip texts of an order, one per row.
 */
class ArrayTextOrderTipAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tip_in_order_in_list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.content, item)
    }
}
