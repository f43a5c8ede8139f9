/*
 * Renders one step of a repair progress timeline per row from a ProcessBean, using processTime
 * split on a space into a date part and a time part, each trimmed to a short label. The row's
 * adapter position decides the styling. The first row gets the highlighted colours and the point
 * icon, with its upper connector hidden. Later rows are grey and show the upper connector. The
 * last row hides its lower connector, so the line ends there.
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
import com.solvivia.toclient.http.bean.ProcessBean

class ScheduleQuickAdapter(val mContext: Context) : BaseQuickAdapter<ProcessBean, BaseViewHolder>(R.layout.item_repair_shedule_in_list) {
    override fun convert(helper: BaseViewHolder, item: ProcessBean?) {
        val icon = helper.getView<ImageView>(R.id.icon)
        val topLine = helper.getView<View>(R.id.topLine)
        val bottomLine = helper.getView<View>(R.id.bottomLine)
        val date = helper.getView<TextView>(R.id.date)
        val time = helper.getView<TextView>(R.id.time)
        val status = helper.getView<TextView>(R.id.status)
        val content = helper.getView<TextView>(R.id.content)
        helper.adapterPosition.let {
            // Expects two space-separated parts of at least five characters each, since both are
            // indexed and cut with substring. A null item or null processTime leaves the labels
            // null.
            val s = item?.processTime?.split(" ")
            date?.text = s?.get(0)?.substring(s[0].length-5,s[0].length)
            // The date keeps the last five characters of the first part and the time keeps the
            // first five of the second, so a time part of 12:34:56 gives 12:34.
            time?.text = s?.get(1)?.substring(0,5)
            content?.text = item?.content
            //判断首尾
            if (it == 0) {
                //第一个和最后一个做区分
                date?.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
                time?.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
                status?.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_0A84FF))
                content?.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_0A84FF))
                icon?.setBackgroundResource(R.drawable.icon_time_line_point)
                topLine?.visibility = View.GONE
            } else {
                date?.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
                time?.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
                content?.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
                icon?.setBackgroundResource(R.drawable.icon_time_line_gray)
                topLine?.visibility = View.VISIBLE
            }
            // bottomLine is hidden on the last row and shown on every other row.
            if (it == this.itemCount - 1) {
                bottomLine?.visibility = View.INVISIBLE
            } else {
                bottomLine?.visibility = View.VISIBLE
            }
        }
    }

}
