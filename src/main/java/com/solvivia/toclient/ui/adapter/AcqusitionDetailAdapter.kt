/*
 * Fills each row from one Detail: Glide loads imgUrl into the rv image, showing the placeholder
 * while it loads and if it fails, and the name, sku and quantity texts follow.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.Detail

/**
 * The products of one acquisition order: image, product name, sku name and quantity per row.
 */
class AcqusitionDetailAdapter : BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.item_acquisition_img) {
    override fun convert(helper: BaseViewHolder, item: Detail) {
        Glide.with(mContext).load(item.imgUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            .into(helper.getView<ImageView>(R.id.rv))
        helper.setText(R.id.tv_strand, item.productName)
        helper.setText(R.id.tv_style, item.skuName)
        // num is appended after the label, e.g. num 3 shows 数量：3.
        helper.setText(R.id.tv_count, "数量：${item.num}")
    }
}
