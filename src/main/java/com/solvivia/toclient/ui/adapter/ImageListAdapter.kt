/*
 * Loads each URL string into its cell's image with Glide, with the placeholder drawable shown
 * while loading and on failure; into() replaces any earlier load pending on a recycled view.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

/**
 * A strip of image thumbnails, one URL per cell.
 */
class ImageListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_good_img) {
    override fun convert(helper: BaseViewHolder, item: String) {
        Glide.with(mContext).load(item).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            .into(helper.getView<ImageView>(R.id.image))
    }
}
