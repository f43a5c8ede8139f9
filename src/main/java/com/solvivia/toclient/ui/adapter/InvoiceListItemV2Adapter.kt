/*
 * Renders a list of label strings, coloring each label by its content, and routes every row tap to
 * the single OnStringClickListener set on the adapter.
 */
package com.solvivia.toclient.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

class InvoiceListItemV2Adapter
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invoice_item) {
    // When no listener has been set, row taps do nothing.
    private var mListener: OnStringClickListener? = null

    override fun convert(helper: BaseViewHolder, item: String?) {
        val tv = helper.getView<TextView>(R.id.tvName)
        // Null or empty labels skip all text setup, so a recycled view keeps the text it had
        // before.
        if (!item.isNullOrEmpty() ){
            if (item.contains("-已逾期")) {
                // Only the text after the last hyphen is colored. For "A-B-已逾期", lastIndexOf gives
                // 3, so the span covers indices 4 to 7, which is just the suffix.
                val index = item.lastIndexOf("-")
                val string = SpannableString(item)
                //逾期部分单独着色
                string.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.color_FFFA4901)),
                    index + 1,
                    string.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tv.text = string
            } else if (item.contains("红票")) {
                tv.setTextColor(mContext.resources.getColor(R.color.color_DA3532))
                helper.setText(R.id.tvName, item)
            } else {
                tv.setTextColor(mContext.resources.getColor(R.color.color_666666))
                helper.setText(R.id.tvName, item)
            }
        }
        // The listener is read at tap time rather than at bind time, so one set after binding
        // still takes effect.
        helper.itemView.setOnClickListener {
            if (mListener != null) {
                mListener!!.onCilck()
            }
        }
    }

    interface OnStringClickListener {
        fun onCilck()
    }

    fun setCilckListener(listener: OnStringClickListener) {
        mListener = listener
    }
}
