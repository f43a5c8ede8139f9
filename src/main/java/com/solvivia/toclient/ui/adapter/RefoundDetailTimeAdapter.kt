/*
 * Renders after-sale process steps as a timeline in item_refound_time_line_detail rows, showing
 * each step's name, description and time. Styling depends on position: the first row hides its top
 * line and uses dark text with one point icon, while later rows show the top line and use gray
 * text with a second icon. The last row hides its bottom line.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.MallAfterProcess

class RefoundDetailTimeAdapter : BaseQuickAdapter<MallAfterProcess, BaseViewHolder>(R.layout.item_refound_time_line_detail) {
    override fun convert(helper: BaseViewHolder, item: MallAfterProcess) {

        val topLine = helper.getView<View>(R.id.topLine)
        val bottomLine = helper.getView<View>(R.id.bottomLine)
        val date = helper.getView<TextView>(R.id.title)
        val content = helper.getView<TextView>(R.id.content)
        val time = helper.getView<TextView>(R.id.time)
        val icon = helper.getView<ImageView>(R.id.icon)

        // Visibility is set in both branches because rows are recycled: a view that was last used
        // for the final row gets its bottom line back. With a single item, position 0 is also the
        // last, so both lines are hidden.
        if (helper.layoutPosition == mData.size-1){
            bottomLine.visibility = View.GONE
        }else bottomLine.visibility = View.VISIBLE

        // Colors and icons are also reset in each branch, so a recycled first-row view never keeps
        // the dark style when it is reused for a later row.
        if (helper.layoutPosition==0){
            topLine.visibility = View.GONE
            date.setTextColor(mContext.resources.getColor(R.color.color_333333))
            content.setTextColor(mContext.resources.getColor(R.color.color_333333))
            time.setTextColor(mContext.resources.getColor(R.color.color_333333))
            icon.setImageResource(R.drawable.icon_express_ponit)
        }else {
            topLine.visibility = View.VISIBLE
            date.setTextColor(mContext.resources.getColor(R.color.color_999999))
            content.setTextColor(mContext.resources.getColor(R.color.color_999999))
            time.setTextColor(mContext.resources.getColor(R.color.color_999999))
            icon.setImageResource(R.drawable.icon_express_point)
        }

        date.text = item.processName
        content.text = item.processDesc
        time.text = item.processTime
    }
}
