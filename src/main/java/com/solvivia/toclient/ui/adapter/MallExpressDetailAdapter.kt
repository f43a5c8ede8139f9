/*
 * Draws one entry of a logistics timeline. Each row shows the status text, the detail text and the
 * time. The row's position decides which connector lines show and whether it is drawn highlighted.
 * The newest entry is assumed to sit at position 0.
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
class MallExpressDetailAdapter():
    BaseQuickAdapter<ListExpressResponseData.ExpressDetail, BaseViewHolder>(R.layout.item_mall_express_in_list){
    /**
     * Both connector lines and all colours are set on every bind, because recycled rows would
     * otherwise keep another position's look.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ListExpressResponseData.ExpressDetail
    ) {
        val view_mtopline = helper.getView<View>(R.id.topLine)
        val view_bottomline = helper.getView<View>(R.id.bottomLine)
        val tv_title = helper.getView<TextView>(R.id.title)
        val tv_content = helper.getView<TextView>(R.id.content)
        val tv_time = helper.getView<TextView>(R.id.time)
        val iv_icon = helper.getView<ImageView>(R.id.icon)

        //最后一项隐藏底部分割线，第一项隐藏顶部分割线
        if (helper.layoutPosition == mData.size - 1){
            view_bottomline.visibility = View.GONE
        }else{
            view_bottomline.visibility = View.VISIBLE
        }
        // Only position 0 gets dark text and the icon_express_ponit icon, and it has no line above
        // it. For three entries, row 0 lacks the top line, row 2 lacks the bottom line and row 1
        // shows both. A single entry hides both lines.
        if (helper.layoutPosition == 0){
            view_mtopline.visibility = View.GONE

            tv_title.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tv_content.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tv_time.setTextColor(mContext.resources.getColor(R.color.color_333333))
            iv_icon.setImageResource(R.drawable.icon_express_ponit)
        }else{
            view_mtopline.visibility = View.VISIBLE

            tv_title.setTextColor(mContext.resources.getColor(R.color.color_999999))
            tv_content.setTextColor(mContext.resources.getColor(R.color.color_999999))
            tv_time.setTextColor(mContext.resources.getColor(R.color.color_999999))
            iv_icon.setImageResource(R.drawable.icon_express_point)
        }
        // Every row, highlighted or not, shows its own status, context and time.
        tv_title.setText(item.status)
        tv_content.setText(item.context)
        tv_time.setText(item.time)
    }
}
