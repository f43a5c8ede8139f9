/*
 * Binds acquisition records to list rows: the store name, a state label and an action button
 * chosen by the status code, a single-product summary, and a horizontal strip of images. Status 0
 * or 1 offers cancelling the order, and status 3 or 4 offers viewing logistics. Both buttons
 * report to the morelicker receiver, which is installed through setViewClick or by assigning
 * mClicker. Image taps go to the outer adapter's own item click listener, so the screen handles a
 * tap anywhere in the row in one place.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.AcquisitionRecord
import com.solvivia.toclient.http.bean.Detail

class ListAcqusitionAdapterAdapter :
    BaseQuickAdapter<AcquisitionRecord, BaseViewHolder>(R.layout.item_listacquisition) {

    /**
     * Receives the button taps; while it is null the safe calls make the buttons do nothing.
     */
    var mClicker: morelicker? = null

    /**
     * cancelClick gets the row position along with the record, so the caller can update or remove
     * that row; showExpressClick needs only the record.
     */
    interface morelicker {
        fun cancelClick(item: AcquisitionRecord, position: Int)
        fun showExpressClick(item: AcquisitionRecord)
    }

    /**
     * Picks the label text, its colour and the button's action from status, then fills the detail
     * block and the image strip.
     */
    override fun convert(helper: BaseViewHolder, item: AcquisitionRecord) {
        helper.setText(R.id.tv_name, item.storeName)
        val tvstate = helper.getView<TextView>(R.id.tv_state)
        val tvbtn = helper.getView<TextView>(R.id.tv_btn)
        val cc_detail = helper.getView<ConstraintLayout>(R.id.cc_detail)
        when (item.status) {
            0 -> {
                tvstate.text = "待发货"
                tvstate.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                tvbtn.text = "取消订单"
                tvbtn.visibility = View.VISIBLE
                // layoutPosition is read when the button is tapped, not when the row is bound, so
                // the position given is the row's place at the moment of the tap.
                tvbtn.setOnClickListener {
                    mClicker?.cancelClick(
                        item,
                        helper.layoutPosition
                    )
                }
            }
            // Status 1 ends up looking and acting like status 0: "待发货" with a visible cancel
            // button.
            1 -> {
                tvstate.text = "待发货"
                tvstate.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                tvbtn.visibility = View.GONE
                tvbtn.text = "取消订单"
                tvbtn.visibility = View.VISIBLE
                tvbtn.setOnClickListener {
                    mClicker?.cancelClick(
                        item,
                        helper.layoutPosition
                    )
                }
            }
            // Statuses 2 and 5 are shown in grey and hide the button, so these rows offer no
            // action.
            2 -> {
                tvstate.text = "审核失败"
                tvstate.setTextColor(mContext.resources.getColor(R.color.color_999999))
                tvbtn.visibility = View.GONE
            }
            // Statuses 3 and 4 both open logistics through showExpressClick; only the label and
            // its colour differ.
            3 -> {
                tvstate.text = "待收货"
                tvstate.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                tvbtn.text = "查看物流"
                tvbtn.visibility = View.VISIBLE
                tvbtn.setOnClickListener {
                    mClicker?.showExpressClick(item)
                }
            }
            4 -> {
                tvstate.text = "已完成"
                tvstate.setTextColor(mContext.resources.getColor(R.color.color_999999))
                tvbtn.text = "查看物流"
                tvbtn.visibility = View.VISIBLE
                tvbtn.setOnClickListener {
                    mClicker?.showExpressClick(item)
                }
            }
            5 -> {
                tvstate.text = "已取消"
                tvstate.setTextColor(mContext.resources.getColor(R.color.color_999999))
                tvbtn.visibility = View.GONE
            }
        }
        // The summary appears only for exactly one detail entry, using entry 0. With two or more
        // entries, for example size 2, cc_detail is hidden and only the image strip remains.
        if (item.detailList != null && item.detailList.isNotEmpty()) {
            if (item.detailList.size > 1) {
                cc_detail.visibility = View.GONE
            } else {
                helper.setText(R.id.tv_strand, item.detailList[0].productName)
                helper.setText(R.id.tv_style, item.detailList[0].skuName)
                helper.setText(R.id.tv_count, "数量：${item.detailList[0].num}")
                cc_detail.visibility = View.VISIBLE
            }

        }

        //点击图片时转交给整条记录的点击事件
        val rv = helper.getView<RecyclerView>(R.id.rv)
        // A recycled row keeps its RecyclerView, so the horizontal layout manager is set on the
        // first bind only.
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
        // Each bind makes a fresh ImageListAdapter and attaches it to this row's rv.
        val mItem = ImageListAdapter()
        mItem.bindToRecyclerView(rv)
        mItem.setOnItemClickListener { adapter, view, position ->
            this.onItemClickListener.onItemClick(this, view, helper.layoutPosition)
        }
        // The strip shows this record's imgUrls.
        mItem.setNewData(item.imgUrls)
    }

    /**
     * Same effect as assigning mClicker directly.
     */
    fun setViewClick(listener: morelicker) {
        this.mClicker = listener
    }
}
