/*
 * Shows each string in one text view and restyles that view on every bind with a fixed background
 * and text colour.
 */
package com.solvivia.toclient.http.response

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

class TipsGridAndWhiteAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tips_gird_white) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_postname, item)
        // The style is the same for every item, so all rows look alike whatever their text.
        helper.getView<TextView>(R.id.tv_postname).setBackgroundResource(R.drawable.bg_2dp_gray)
        helper.getView<TextView>(R.id.tv_postname).setTextColor(mContext.resources.getColor(R.color.color_666666))
    }
}
