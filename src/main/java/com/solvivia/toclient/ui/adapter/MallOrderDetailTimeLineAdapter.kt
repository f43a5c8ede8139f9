/*
 * Draws one row of the timeline summary on an order detail page. The row layout is like the
 * logistics list, but only position 0 also shows a right-hand part: the time, a detail label and
 * an arrow. Later rows show just the status and the detail text in grey. Connector lines are
 * hidden at the two ends of the list, so the dots join into one line.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ListExpressResponseData

//商城物流信息
class MallOrderDetailTimeLineAdapter():
    BaseQuickAdapter<ListExpressResponseData.ExpressDetail, BaseViewHolder>(R.layout.item_mall_order_time_line){
    override fun convert(
        helper: BaseViewHolder,
        item: ListExpressResponseData.ExpressDetail
    ) {
        val view_mtopline = helper.getView<View>(R.id.topLine)
        val view_bottomline = helper.getView<View>(R.id.bottomLine)
        val tv_title = helper.getView<TextView>(R.id.title)
        val tv_content = helper.getView<TextView>(R.id.content)
        val iv_ritem = helper.getView<ImageView>(R.id.iv_right)
        val tv_time = helper.getView<TextView>(R.id.tv_title_time)
        val tv_detail = helper.getView<TextView>(R.id.tv_detail)
        val iv_icon = helper.getView<ImageView>(R.id.icon)

        //最后一项隐藏底部分割线，第一项隐藏顶部分割线
        if (helper.layoutPosition == mData.size - 1){
            // The last position hides its lower connector, so the line stops at the final dot.
            view_bottomline.visibility = View.GONE
        }else{
            view_bottomline.visibility = View.VISIBLE
        }
        // Position 0 is the highlighted entry: dark text, icon_express_ponit, and no line above
        // it.
        if (helper.layoutPosition == 0){
            view_mtopline.visibility = View.GONE

            tv_title.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tv_content.setTextColor(mContext.resources.getColor(R.color.color_333333))
            iv_icon.setImageResource(R.drawable.icon_express_ponit)
            //第一行显示右边部分
            tv_time.text = item.time
            // Only row 0 gets the time text, and only row 0 shows the time, the detail label and
            // the arrow.
            iv_ritem.visibility = View.VISIBLE
            tv_time.visibility = View.VISIBLE
            tv_detail.visibility = View.VISIBLE
        }else{
            view_mtopline.visibility = View.VISIBLE

            tv_title.setTextColor(mContext.resources.getColor(R.color.color_999999))
            tv_content.setTextColor(mContext.resources.getColor(R.color.color_999999))
            iv_icon.setImageResource(R.drawable.icon_express_point)
            // These views are hidden again on other rows, because a recycled holder that was last
            // bound at position 0 would otherwise still show them.
            iv_ritem.visibility = View.GONE
            tv_time.visibility = View.GONE
            tv_detail.visibility = View.GONE
        }
        // Status and context are written on every row regardless of position.
        tv_title.text = item.status
        tv_content.text = item.context

    }

}
