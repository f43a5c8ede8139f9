/*
 * Shows a grid of function entries whose icon is chosen by the exact Chinese name text of each
 * ChooseBean. The name is always written to the label, but only the six names listed get an icon.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ChooseBean

class ChooseFunctionAdapter : BaseQuickAdapter<ChooseBean,BaseViewHolder> (R.layout.item_choose_function) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {

        val ivFunction = helper.getView<ImageView>(R.id.iv_function)
        val tvName = helper.getView<TextView>(R.id.tv_name)

        tvName.text = item.name

        // The match is on the whole string, so a name with extra spaces or different wording gets
        // no icon and a recycled view keeps the previous entry's one.
        when (item.name) {
            "分享设备" -> {
                ivFunction.setImageResource(R.drawable.icon_share_equipment)
            }
            "报修记录" -> {
                ivFunction.setImageResource(R.drawable.icon_work_service)
            }
            "服务报告" -> {
                ivFunction.setImageResource(R.drawable.icon_service_report)
            }
            "耗材记录" -> {
                ivFunction.setImageResource(R.drawable.icon_receive_record)
            }
            "设备自检" -> {
                ivFunction.setImageResource(R.drawable.icon_equipment_check)
            }
            "设备解绑" -> {
                ivFunction.setImageResource(R.drawable.icon_unbind_equipment)
            }
        }

    }
}
