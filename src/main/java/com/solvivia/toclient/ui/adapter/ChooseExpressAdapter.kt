/*
 * Lists express companies, one row per ExpressComBean, showing only expressComName in the name
 * view.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ExpressComBean

class ChooseExpressAdapter(val Context: Context) : BaseQuickAdapter<ExpressComBean,BaseViewHolder> (R.layout.item_choose_express_select) {
    override fun convert(helper: BaseViewHolder, item: ExpressComBean) {

        helper.setText(R.id.tvName,item.expressComName)
    }
}
