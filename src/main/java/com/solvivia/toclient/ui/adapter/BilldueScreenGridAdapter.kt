/*
 * Binds a filter choice as a chip whose background and text color follow its ifChoose flag, and
 * sets each chip's width to a third of the screen width left after subtracting dp2px of 72.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.utils.PhoneUtils
import com.solvivia.toclient.utils.ScreenUtils

class BilldueScreenGridAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_bill_due_screen) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tv_postname, item.name)
        var tv_postname = helper.getView<TextView>(R.id.tv_postname)
        if (item.ifChoose) {
            tv_postname.setBackgroundResource(R.drawable.bg_2dp_screen_blue)
            tv_postname.setTextColor(mContext.getResources().getColor(R.color.color_108708))
        } else {
            tv_postname.setBackgroundResource(R.drawable.bg_2dp_gray)
            tv_postname.setTextColor(mContext.getResources().getColor(R.color.color_666666))
        }


        val layoutParams = tv_postname.layoutParams
        // If the screen is 1080 px wide and the 72 dp allowance comes to 216 px, i is 864 and each
        // chip gets 288 px; integer division drops any remainder.
        var i = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(),72f)

        layoutParams.width = i / 3
        tv_postname.layoutParams = layoutParams


    }
}
