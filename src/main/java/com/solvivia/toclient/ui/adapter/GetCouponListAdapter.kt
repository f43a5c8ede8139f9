package com.solvivia.toclient.ui.adapter

import android.content.Context
import androidx.core.widget.ContentLoadingProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.CouponInfoVO

/**
 * The coupons of the daily collection: amount, description, validity, and how much of the stock
 * is taken (collectRate, a percentage) as a bar and a text.
 */
class GetCouponListAdapter(val context: Context) :
    BaseQuickAdapter<CouponInfoVO, BaseViewHolder>(R.layout.item_get_coupon_list) {
    override fun convert(helper: BaseViewHolder, item: CouponInfoVO) {
        helper.setText(R.id.tv_value, "￥${item.freeAmount}")
        helper.setText(R.id.tv_desc, item.desc)
        helper.setText(R.id.tv_date, item.validaStr)
        // collectRate is a text percentage: "37.5" draws 37, and text that is not a number draws
        // an empty bar while the label still shows it.
        helper.getView<ContentLoadingProgressBar>(R.id.progress_bar).progress =
            item.collectRate.toFloatOrNull()?.toInt() ?: 0
        helper.setText(R.id.tv_progress, "已抢${item.collectRate}%")
    }
}
