/*
 * Binds saved receiving addresses into item_receive_address rows: region, street address, name,
 * phone and a default badge. The edit and delete icons report to a DeleteClicker set through
 * setOnDeleteCilckListener. Each icon is throttled so only the first tap in a one-second window is
 * passed on.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ListAddressBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ReceiveAddressAdapter(val mContext: Context,  val isAddAddress: Boolean) : BaseQuickAdapter<ListAddressBean, BaseViewHolder>(R.layout.item_receive_address) {

    private var mDeleteCilckListener: DeleteClicker? = null

    override fun convert(helper: BaseViewHolder, item: ListAddressBean) {

        // The region parts are joined with no separator; for example, state "A", city "B" and
        // district "C" give "ABC".
        helper.setText(R.id.tv_area, item.receiverState + item.receiverCity + item.receiverDistrict)
        helper.setText(R.id.tv_address,item.receiverAddress)

        helper.setText(R.id.tv_name,item.receiverName)
        helper.setText(R.id.tv_phone,item.receiverMobile)

        var tvDefort = helper.getView<TextView>(R.id.tv_defort)
        // Only the default address shows the badge with its blue background; all others hide it.
        if (item.isDefault) {
            tvDefort.visibility = View.VISIBLE
            tvDefort.setBackgroundResource(R.drawable.bg_corner6dp_blue_btn)
        }else tvDefort.visibility = View.GONE


        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap triggers edit only once.
        RxView.clicks(helper.getView<ImageView>(R.id.iv_modify))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe() {
                // layoutPosition is read when the click arrives, so the position passed is the
                // row's position at tap time, not at bind time.
                mDeleteCilckListener?.onEditClick(item.id,helper.layoutPosition,item)
            }

        RxView.clicks(helper.getView<ImageView>(R.id.iv_del))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe() {
                mDeleteCilckListener?.onDelClick(item)
            }
    }

    interface DeleteClicker {
        fun onDelClick(item: ListAddressBean)

        fun onEditClick(id:Int,position: Int,item: ListAddressBean)
    }

    fun setOnDeleteCilckListener(listener: DeleteClicker) {
        mDeleteCilckListener = listener
    }


}
