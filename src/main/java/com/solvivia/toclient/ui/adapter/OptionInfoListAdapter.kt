/*
 * Shows one choice of a single-select list: its name plus a radio-style icon that follows
 * isChecked.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.OptionInfoList

//单选
class OptionInfoListAdapter : BaseQuickAdapter<OptionInfoList,BaseViewHolder>(R.layout.item_option) {
    override fun convert(helper: BaseViewHolder, item: OptionInfoList) {
        helper.setText(R.id.tv_name,item.optionName)
        // Only the exact string "0" counts as unchecked; any other value shows icon_check.
        if("0" == item.isChecked){
            helper.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.icon_uncheck)
        }else{
            helper.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.icon_check)
        }
    }
}
