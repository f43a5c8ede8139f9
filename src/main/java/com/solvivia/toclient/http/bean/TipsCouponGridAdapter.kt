package com.solvivia.toclient.http.bean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

/**
 * The coupon tags of a goods detail page; each tag shows its content in the coupon style of
 * item_coupon_gird.
 */
class TipsCouponGridAdapter : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_coupon_gird) {

    override fun convert(helper: BaseViewHolder, item: Label) {
        // Only content is shown; tv_postname is the text view inside item_coupon_gird.
        helper.setText(R.id.tv_postname, item.content)
    }
}
