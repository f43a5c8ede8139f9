/*
 * Styles each tracking step by its layoutPosition. Row 0 gets the dark colour and its own dot
 * icon, and later rows get the grey colour and the other icon. The timeline lines are hidden at
 * the list ends by comparing the position with mData.size, so a single-row list hides both lines.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ListExpressResponseData

/**
 * Tracking steps of one shipment, newest first: the first row is highlighted, the others greyed,
 * with the timeline lines hidden above the first and below the last row.
 */
class ExpressDetailAdapter :
    BaseQuickAdapter<ListExpressResponseData.ExpressDetail, BaseViewHolder>(R.layout.item_mall_express_list) {
    override fun convert(helper: BaseViewHolder, item: ListExpressResponseData.ExpressDetail) {
        val status = helper.getView<TextView>(R.id.status)
        val content = helper.getView<TextView>(R.id.content)
        val date = helper.getView<TextView>(R.id.date)

        // For a list of 5 steps, only position 4 hides its bottom line.
        helper.getView<View>(R.id.bottomLine).visibility =
            if (helper.layoutPosition == mData.size - 1) View.GONE else View.VISIBLE
        val first = helper.layoutPosition == 0
        helper.getView<View>(R.id.topLine).visibility = if (first) View.GONE else View.VISIBLE
        // One colour is chosen per row and applied to all three texts, so a recycled view that was
        // once the first row does not stay dark.
        val color = mContext.resources.getColor(if (first) R.color.color_333333 else R.color.color_999999)
        status.setTextColor(color)
        content.setTextColor(color)
        date.setTextColor(color)
        helper.getView<ImageView>(R.id.icon)
            .setImageResource(if (first) R.drawable.icon_express_ponit else R.drawable.icon_express_point)

        status.text = item.status
        content.text = item.context
        date.text = item.time
    }
}
