/*
 * Styles the rows of a schedule timeline by position only. The row at position 0 gets blue status
 * and content text, the point icon, and no line above it. Every later row gets grey text, the grey
 * icon and a visible top line. The final row hides its bottom connector. Colours come from the
 * application instance's resources through SolviviaApplication.instance().
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.http.bean.AdminLog

class MallReceiveScheduleQuickAdapter(val mContext:Context):
    BaseQuickAdapter<AdminLog, BaseViewHolder>(R.layout.item_mall_repair_shedule_in_list){
    override fun convert(helper: BaseViewHolder, item: AdminLog?) {
        val iv_icon = helper.getView<ImageView>(R.id.icon)
        val view_mtopline = helper.getView<View>(R.id.topLine)
        val view_bottomline = helper.getView<View>(R.id.bottomLine)
        val tv_date = helper.getView<TextView>(R.id.date)
        val tv_status = helper.getView<TextView>(R.id.status)
        val tv_content = helper.getView<TextView>(R.id.content)
        // adapterPosition and itemCount both come from this adapter, so any header or footer it
        // holds shifts them.
        val pos = helper.adapterPosition
        if (pos == 0){
            tv_date.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            tv_status.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_0A84FF))
            tv_content.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_0A84FF))
            // The icon is set as a background, not as the image source.
            iv_icon.setBackgroundResource(R.drawable.icon_time_line_point)
            view_mtopline.visibility = View.GONE
        }else{
            tv_date.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            tv_content.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            iv_icon.setBackgroundResource(R.drawable.icon_time_line_gray)
            view_mtopline.visibility = View.VISIBLE
        }
        // INVISIBLE keeps the line's space in the layout, unlike GONE. With four rows, only
        // position 3 has its bottom line hidden this way.
        if (pos == itemCount - 1){
            view_bottomline.visibility = View.INVISIBLE
        }
    }
}
