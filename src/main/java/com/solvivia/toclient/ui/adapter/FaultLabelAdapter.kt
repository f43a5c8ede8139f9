package com.solvivia.toclient.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

/**
 * The fault types of a repair order, one label each.
 */
class FaultLabelAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fault_label) {
    /**
     * One label per fault type string; the text is bound as is, with no trimming.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.lable, item)
    }
}
