/*
 * Fills each device row from a MyequipmentBean. Glide loads the image and shows the placeholder
 * both while loading and when loading fails. The store fields are set directly. The two detail
 * lines go through showDetail, which hides a line whose text is null or empty and otherwise sets
 * and shows it.
 */
package com.solvivia.toclient.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.MyequipmentBean

/**
 * The user's devices to choose from: device image, store name, store region, and the device name
 * and standard, each detail line hidden when empty.
 */
class DeviceChooseListAdapter : BaseQuickAdapter<MyequipmentBean, BaseViewHolder>(R.layout.item_choose_device_address) {
    override fun convert(helper: BaseViewHolder, item: MyequipmentBean) {
        Glide.with(mContext).load(item.imgUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            .into(helper.getView<ImageView>(R.id.iv_address))
        helper.setText(R.id.storeName, item.storeName)
        // State and city are joined with one space; if either is a nullable null, Kotlin's String
        // concatenation writes it as "null".
        helper.setText(R.id.tv_address, item.storeState + " " + item.storeCity)
        showDetail(helper, R.id.tv_detail1, item.equmentName)
        showDetail(helper, R.id.tv_detail2, item.standard)
    }

    private fun showDetail(helper: BaseViewHolder, id: Int, text: String?) {
        if (TextUtils.isEmpty(text)) {
            // Visibility is set in both branches because a recycled row keeps whatever visibility
            // the previous item left on it.
            helper.getView<View>(id).visibility = View.GONE
        } else {
            helper.setText(id, text)
            helper.getView<View>(id).visibility = View.VISIBLE
        }
    }
}
