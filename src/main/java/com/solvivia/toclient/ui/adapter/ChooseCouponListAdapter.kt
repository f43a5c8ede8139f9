/*
 * Shows a coupon per row, where the type code "1" to "4" picks the value text, its colour, the
 * background and the selection icon. Types "1" and "3" show freeAmount as money, "2" shows
 * pauseDays as a count of days, and "4" shows limitReduceAmount with a detail line built from
 * limitAmount. Description and validity period are set the same way for every type.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.CouponInfo

class ChooseCouponListAdapter(val context: Context) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_choose_coupon) {

    override fun convert(helper: BaseViewHolder, item: CouponInfo) {

        val ccBg = helper.getView<ConstraintLayout>(R.id.cc_bg)
        val tvDetail = helper.getView<TextView>(R.id.tv_detail)
        val tvValue = helper.getView<TextView>(R.id.tv_value)

        // A type outside "1" to "4" sets none of these views, so a recycled row keeps the value,
        // colour and background of the coupon it showed before.
        if ("1" == item.type) {
            tvValue.text = "￥" + item.freeAmount
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFDDECFB))
            ccBg.setBackgroundResource(R.drawable.icon_coupon_blue)
            tvDetail.visibility = View.GONE
        } else if ("2" == item.type) {
            tvValue.text = item.pauseDays + "天"
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFDDECFB))
            ccBg.setBackgroundResource(R.drawable.icon_coupon_blue)
            tvDetail.visibility = View.GONE
        } else if ("3" == item.type) {
            tvValue.text = "￥" + item.freeAmount
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFFFE9E0))
            ccBg.setBackgroundResource(R.drawable.icon_coupon_rb)
            tvDetail.visibility = View.GONE
        } else if ("4" == item.type) {
            tvValue.text = "￥" + item.limitReduceAmount
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFFFE9E0))
            ccBg.setBackgroundResource(R.drawable.icon_coupon_rb)
            tvDetail.text = "满" + item.limitAmount + "可用"
            tvDetail.visibility = View.VISIBLE
        }


        helper.setText(R.id.tv_desc, item.desc)

        helper.setText(
            R.id.tv_date,
            "有效期：" + item.validaStartTime + "至" + item.validaEndTime
        )

        val ivChoose = helper.getView<ImageView>(R.id.iv_choose)

        // Types "1" and "2" share one selected icon and "3" and "4" share another; a checked
        // coupon of any other type keeps its old icon.
        if (item.isChecked) {

            if ("1" == item.type) {
                ivChoose.setImageResource(R.drawable.icon_coupon_select);
            }else if ("2" == item.type) {
                ivChoose.setImageResource(R.drawable.icon_coupon_select);
            }else if ("3" == item.type) {
                ivChoose.setImageResource(R.drawable.icon_rb_select);
            }else if ("4" == item.type) {
                ivChoose.setImageResource(R.drawable.icon_rb_select);
            }

        } else {
            ivChoose.setImageResource(R.drawable.icon_coupon_unselect);
        }

    }


}
