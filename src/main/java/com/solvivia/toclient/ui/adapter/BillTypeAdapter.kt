/*
 * Binds a bill type as a rounded chip whose look follows its ifChoose flag: orange background with
 * white text when chosen, white background with dark text otherwise; the flag is only read here,
 * so the list must be refreshed after it changes.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.BillTypeBean

class BillTypeAdapter : BaseQuickAdapter<BillTypeBean, BaseViewHolder>(R.layout.item_bill_type) {
    override fun convert(helper: BaseViewHolder, item: BillTypeBean) {
        var tv_name = helper.getView<TextView>(R.id.tv_name)
        tv_name.text = item.name
        if (item.ifChoose) {
            tv_name.setBackgroundResource(R.drawable.bg_corner18dp_orange_btn)
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white))
        } else {
            tv_name.setBackgroundResource(R.drawable.bg_corner18dp_white_btn)
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333))
        }
    }
}
