/*
 * Renders express tracking entries as a vertical timeline showing each entry's status, context and
 * time. Connector lines are hidden at the ends so the line runs only between entries. The first
 * entry is drawn dark to set it apart from the later, gray ones.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ListExpressResponseData

class InvoiceDetailAdapter : BaseQuickAdapter<ListExpressResponseData.ExpressDetail, BaseViewHolder>(R.layout.item_invoice_in_list) {
    override fun convert(helper: BaseViewHolder, item: ListExpressResponseData.ExpressDetail) {
        val topLine = helper.getView<View>(R.id.topLine)
        val bottomLine = helper.getView<View>(R.id.bottomLine)
        val title = helper.getView<TextView>(R.id.title)
        val content = helper.getView<TextView>(R.id.content)
        val time = helper.getView<TextView>(R.id.time)
        val icon = helper.getView<ImageView>(R.id.icon)
        // Position is compared with mData.size - 1, so with a single entry both connectors are
        // hidden, since position 0 is also the last.
        if (helper.layoutPosition == mData.size - 1) {
            bottomLine.visibility = View.GONE
        } else {
            bottomLine.visibility = View.VISIBLE
        }
        // Colors and visibility are set in both branches because holders are recycled; without the
        // else, a holder reused from row 0 would keep its dark text and missing top line.
        if (helper.layoutPosition == 0) {
            topLine.visibility = View.GONE
            title.setTextColor(mContext.getResources().getColor(R.color.color_333333))
            content.setTextColor(mContext.getResources().getColor(R.color.color_333333))
            time.setTextColor(mContext.getResources().getColor(R.color.color_333333))
        } else {
            topLine.visibility = View.VISIBLE
            title.setTextColor(mContext.getResources().getColor(R.color.color_999999))
            content.setTextColor(mContext.getResources().getColor(R.color.color_999999))
            time.setTextColor(mContext.getResources().getColor(R.color.color_999999))
        }
        title.setText(item.status)
        content.setText(item.context)
        time.setText(item.time)
    }
}
