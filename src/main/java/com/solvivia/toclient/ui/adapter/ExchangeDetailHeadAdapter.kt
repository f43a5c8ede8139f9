package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.Head

/**
 * The progress steps at the top of an exchange: title, time and description on a timeline whose
 * first row is the current step. A repair step (goodType "1") links to its work order, a step with
 * a shipment (expressFlag) to the tracking.
 */
class ExchangeDetailHeadAdapter : BaseQuickAdapter<Head, BaseViewHolder>(R.layout.item_exchange_detail_top) {
    override fun convert(helper: BaseViewHolder, item: Head) {
        helper.setText(R.id.title, item.headTitle)
        helper.setText(R.id.tv_title_time, item.headTime)
        helper.setText(R.id.content, item.headDesc)

        // Positions are read at bind time; after steps are inserted or removed, rows must be
        // rebound so the first and last lines update.
        val first = helper.layoutPosition == 0
        helper.getView<View>(R.id.topLine).visibility = if (first) View.GONE else View.VISIBLE
        helper.getView<View>(R.id.bottomLine).visibility =
            if (helper.layoutPosition == mData.size - 1) View.GONE else View.VISIBLE
        helper.getView<ImageView>(R.id.icon)
            .setImageResource(if (first) R.drawable.icon_express_ponit else R.drawable.icon_express_point)

        val linked = "1" == item.goodType || item.expressFlag
        // With expressFlag but goodType other than "1" this reads as the tracking link; the text
        // is set even when the row hides it.
        helper.setText(R.id.tv_detail, if ("1" == item.goodType) "查看工单" else "查看物流")
        helper.getView<View>(R.id.tv_detail).visibility = if (linked) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.iv_right).visibility = if (linked) View.VISIBLE else View.GONE
    }
}
