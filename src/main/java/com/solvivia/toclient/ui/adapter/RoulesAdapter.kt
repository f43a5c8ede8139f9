package com.solvivia.toclient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

/**
 * The rule texts of the coupon page, one per row.
 */
class RoulesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_roules) {
    /**
     * Each rule string fills one row as is, in list order.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_content, item)
    }
}
