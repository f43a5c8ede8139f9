package com.solvivia.toclient.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

/**
 * Plain reason strings in the same row layout as ChooseDateNoColorAdapter.
 */
class ChooseReasionAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_select) {
    /**
     * The reason string is shown as is; this adapter draws no selection state.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvName, item)
    }
}
