/*
 * Lists ChooseBean names on the same row layout as ChooseDateAdapter but sets no colour, so
 * ifChoose has no effect here.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ChooseBean

class ChooseDateNoColorAdapter(val Context: Context) : BaseQuickAdapter<ChooseBean,BaseViewHolder> (R.layout.item_choose_select) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tvName,item.name)

    }
}
