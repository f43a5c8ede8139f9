/*
 * Binds each MatchPayProducts row by loading its imgUrl into the iv_device view as a
 * rounded-corner image; no text is set on the row.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.MatchPayProducts
import com.solvivia.toclient.pictureselector.MyGlideEngine

class PayBillDetailILeaseList1Adapter :
    BaseQuickAdapter<MatchPayProducts, BaseViewHolder>(R.layout.item_pay_bill_detail_lease1) {

    private var mListener: OnStringClickListener? = null

    override fun convert(helper: BaseViewHolder, item: MatchPayProducts) {
        val iv = helper.getView<View>(R.id.iv_device) as ImageView
        // The image engine is requested on each bind and given mContext, the adapter's context,
        // together with the target view.
        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext, item.imgUrl, iv)

    }

    fun setCilckListener(listener: OnStringClickListener) {
        this.mListener = listener
    }

    interface OnStringClickListener {
        fun onInvoiceCilck(item: MatchPayProducts)
    }
}
