/*
 * Shows each search string as a text chip. The background and grey text colour are reset on every
 * bind, so recycled chips keep the same look.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

class SearchAdapter() : BaseQuickAdapter<String, BaseViewHolder>
    (R.layout.item_search) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_postname, item)
        val tv = helper.getView<TextView>(R.id.tv_postname)
        tv.setBackgroundResource(R.drawable.bg_22dp_f8f9fd)
        tv.setTextColor(mContext.resources.getColor(R.color.color_666666))
    }

}
