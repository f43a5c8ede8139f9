/*
 * Shows one choice of a multi-select list: its name plus a checkbox icon that follows isChecked,
 * using the same row layout as the single-select adapter.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.OptionInfoList

//多选
class OptionInfoListMutiAdapter : BaseQuickAdapter<OptionInfoList,BaseViewHolder>(R.layout.item_option) {
    override fun convert(helper: BaseViewHolder, item: OptionInfoList) {
        helper.setText(R.id.tv_name,item.optionName)
        // Only the exact string "0" draws the empty checkbox; every other value draws it ticked.
        if("0" == item.isChecked){
            helper.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.icon_checkbox_uncheck)
        }else{
            helper.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.icon_checkbox_check)
        }
    }
}
