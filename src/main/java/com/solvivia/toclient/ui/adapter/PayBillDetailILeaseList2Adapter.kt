/*
 * Binds each MatchPayProducts row with its rounded-corner product image, its productName and its
 * monthly rent.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.MatchPayProducts
import com.solvivia.toclient.pictureselector.MyGlideEngine

class PayBillDetailILeaseList2Adapter :
    BaseQuickAdapter<MatchPayProducts, BaseViewHolder>(R.layout.item_pay_bill_detail_lease2) {

    private var mListener: OnStringClickListener? = null

    override fun convert(helper: BaseViewHolder, item: MatchPayProducts) {
        val iv = helper.getView<View>(R.id.iv_device) as ImageView
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.imgUrl, iv)
        // setText returns the holder, so the calls chain. The rent label is prefixed with 月租金:￥
        // (monthly rent), e.g. a leasePrice of 300 shows 月租金:￥300.
        helper.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_price, "月租金:￥"+item.leasePrice)

    }

    fun setCilckListener(listener: OnStringClickListener) {
        this.mListener = listener
    }

    interface OnStringClickListener {
        fun onInvoiceCilck(item: MatchPayProducts)
    }
}
