/*
 * Renders a list of AdminLog entries as a vertical timeline in item_repair_shedule_in_list rows.
 * Each row splits createTime into a short date and time and shows the entry's content. Its style
 * depends on its position: the first row is highlighted in blue with a point icon and no line
 * above, and later rows are gray with a gray icon and a connecting line above. The last row hides
 * its bottom connector so the line ends at the final entry.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.http.bean.AdminLog

/**
 * 标准接收进度
 */
class ReceiveScheduleQuickAdapter(val mContext: Context) : BaseQuickAdapter<AdminLog, BaseViewHolder>(R.layout.item_repair_shedule_in_list) {


    /**
     * item is nullable here, so the text values come through safe calls and become null, which a
     * TextView shows as empty text.
     */
    override fun convert(helper: BaseViewHolder, item: AdminLog?) {

        val iconImageView = helper.getView<ImageView>(R.id.icon)
        val topLine = helper.getView<View>(R.id.topLine)
        val buttonLine = helper.getView<View>(R.id.bottomLine)
        val date = helper.getView<TextView>(R.id.date)
        val time = helper.getView<TextView>(R.id.time)
        val status = helper.getView<TextView>(R.id.status)
        val desc = helper.getView<TextView>(R.id.content)
        val position = helper.layoutPosition
        val createTime = item?.createTime?.split(" ")
        // The date keeps its last five characters and the time keeps its first five; a "yyyy-MM-dd
        // HH:mm:ss" value shows as "MM-dd" and "HH:mm".
        val dateStr = createTime?.get(0)?.substring(createTime.get(0).length-5, createTime.get(0).length)
        date.text = dateStr
        val timeStr = createTime?.get(1)?.substring(0, 5)
        time.text = timeStr

        desc.text = item?.content
        // Only the first row is highlighted, and it has no top line because nothing comes before
        // it.
        if (position == 0) {
            date.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            time.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            status.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_0A84FF))
            desc.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_0A84FF))
            iconImageView.setBackgroundResource(R.drawable.icon_time_line_point)
            topLine.visibility = View.GONE

        } else {
            date.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            time.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            desc.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_666666))
            iconImageView.setBackgroundResource(R.drawable.icon_time_line_gray)
            topLine.visibility = View.VISIBLE
        }
        Log.e("eee","====" + mData.size + mData.get(mData.size - 1).content+"")
        // INVISIBLE rather than GONE keeps the line's space, so the row's layout does not shift.
        if (position == itemCount - 1) {
            buttonLine.visibility = View.INVISIBLE
        }

    }


}
