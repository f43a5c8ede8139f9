/*
 * Binds coupon records into cards whose look and actions depend on two string codes. The type code
 * picks the value text, either an amount with ￥ or a number of days, and its colour. The status
 * code picks the card background, the stamp image, the minimum-spend tag and whether the use
 * button shows. Only status "1" wires the use button, sending one-per-second throttled taps by
 * type to onFreeCilck, onPauseCilck or onMallCilck on the listener passed to setCilckListener.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.CouponInfo
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CouponListAdapter(val context: Context) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_list) {
    private var mListener: OnStringClickListener? = null
    override fun convert(helper: BaseViewHolder, item: CouponInfo) {
        val ccBg = helper.getView<ConstraintLayout>(R.id.cc_bg)
        var tvValue = helper.getView<TextView>(R.id.tv_value)
        // Type "2" shows days instead of an amount, so pauseDays 7 renders as "7天". Types outside
        // "1" to "4" keep the value text from an earlier binding.
        if ("1" == item.type) {
            tvValue.text = "￥${item.freeAmount}"
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFDDECFB))
        } else if ("2" == item.type) {
            tvValue.text = "${item.pauseDays}天"
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFDDECFB))
        }else if ("3" == item.type) {
            tvValue.text = "￥${item.freeAmount}"
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFFFE9E0))
        }else if ("4" == item.type) {
            tvValue.text = "￥${item.freeAmount}"
            tvValue.setTextColor(mContext.resources.getColor(R.color.color_FFFFE9E0))
        }
        helper.setText(R.id.tv_desc, item.desc)
        // The validity line joins the start and end times exactly as received, with no formatting.
        helper.setText(R.id.tv_date, "有效期：${item.validaStartTime}至${item.validaEndTime}")

        var tvDetail = helper.getView<TextView>(R.id.tv_detail)
        var ivState = helper.getView<ImageView>(R.id.iv_state)

        var tvUse = helper.getView<TextView>(R.id.tv_use)
        // RxView.clicks installs its own OnClickListener, so this line removes a subscription left
        // from an earlier binding before the status branches decide whether to attach a new one.
        tvUse.setOnClickListener(null)
        // Statuses "3" and "2" differ only in the stamp image. Both hide the use button with
        // INVISIBLE, which keeps its space, and show the tag only for type "4", so limitAmount 100
        // gives "满100可用". Statuses outside "1" to "5" change none of these views.
        if ("3" == item.status) {
            ivState.setImageResource(R.drawable.icon_over_time)
            ivState.visibility = View.VISIBLE
            ccBg.setBackgroundResource(R.drawable.icon_coupon_bg)
            tvUse.visibility=View.INVISIBLE
            if ("4" == item.type) {
                tvDetail.text = "满${item.limitAmount}可用"
                tvDetail.setBackgroundResource(R.drawable.bg_13dp_unable_coupon)
                tvDetail.setTextColor(mContext.resources.getColor(R.color.white))
                tvDetail.visibility=View.VISIBLE
            }else
                tvDetail.visibility=View.GONE
            // This replaces the type-based value colour set above with white.
            tvValue.setTextColor(mContext.resources.getColor(R.color.white))
        } else if ("2" == item.status) {
            ivState.setImageResource(R.drawable.icon_coupon_used)
            ivState.visibility = View.VISIBLE
            ccBg.setBackgroundResource(R.drawable.icon_coupon_bg)
            tvUse.visibility=View.INVISIBLE
            if ("4" == item.type) {
                tvDetail.text = "满${item.limitAmount}可用"
                tvDetail.setBackgroundResource(R.drawable.bg_13dp_unable_coupon)
                tvDetail.setTextColor(mContext.resources.getColor(R.color.white))
                tvDetail.visibility=View.VISIBLE
            }else
                tvDetail.visibility=View.GONE
            tvValue.setTextColor(mContext.resources.getColor(R.color.white))
        } else if ("1" == item.status) {
            // Usable coupons get no stamp, a blue card and a visible use button. Each type branch
            // below then sets the button colours and its callback.
            ivState.visibility = View.GONE
            ccBg.setBackgroundResource(R.drawable.icon_coupon_blue)
            tvUse.visibility=View.VISIBLE
            if ("1" == item.type) {
                tvDetail.visibility = View.GONE
                tvUse.setTextColor(Color.parseColor("#ff0a84ff"))
                tvUse.setBackgroundResource(R.drawable.bg_13dp_blue_solid)
                RxView.clicks(tvUse)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // mListener is read at tap time, so a listener set after binding still
                        // receives the call.
                        mListener?.onFreeCilck(item)
                    }
            } else if ("2" == item.type) {
                tvDetail.visibility = View.GONE
                tvUse.setTextColor(Color.parseColor("#ff0a84ff"))
                tvUse.setBackgroundResource(R.drawable.bg_13dp_blue_solid)
                RxView.clicks(tvUse)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        mListener?.onPauseCilck(item)
                    }
            } else if ("3" == item.type || "4" == item.type) {
                // Types "3" and "4" replace the blue card background set just above; only "4"
                // shows its minimum-spend tag.
                ccBg.setBackgroundResource(R.drawable.icon_coupon_rb)
                tvDetail.setBackgroundResource(R.drawable.bg_13dp_coupon)
                tvDetail.text = "满${item.limitAmount}可用"
                tvDetail.visibility = if ("4" == item.type) View.VISIBLE else View.GONE
                tvUse.setTextColor(Color.parseColor("#FFFA4901"))
                tvUse.setBackgroundResource(R.drawable.bg_13dp_fa4901_solid)
                RxView.clicks(tvUse)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            mListener?.onMallCilck(item)
                        }
            }
        } else if ("4" == item.status) {
            // Status "4" shows "use" but sets no click, so taps do nothing.
            tvUse.visibility=View.VISIBLE
            // Status "4" keeps the blue usable background but uses white value text and hides the
            // tag.
            ivState.visibility = View.GONE
            ccBg.setBackgroundResource(R.drawable.icon_coupon_blue)
            tvDetail.visibility = View.GONE
            tvValue.setTextColor(mContext.resources.getColor(R.color.white))
            tvDetail.setTextColor(mContext.resources.getColor(R.color.white))

        }else if ("5" == item.status) {
            // Status "5" uses the same grey card as expired and used coupons, but shows no stamp
            // and no tag.
            tvUse.visibility=View.INVISIBLE
            ivState.visibility = View.GONE
            ccBg.setBackgroundResource(R.drawable.icon_coupon_bg)
            tvDetail.visibility = View.GONE
            tvValue.setTextColor(mContext.resources.getColor(R.color.white))
            tvDetail.setTextColor(mContext.resources.getColor(R.color.white))
        }

    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setCilckListener(listener: OnStringClickListener) {
        mListener = listener
    }

    public interface OnStringClickListener {
        fun onFreeCilck(couponInfo: CouponInfo)
        fun onPauseCilck(couponInfo: CouponInfo)

        fun onMallCilck(couponInfo: CouponInfo)

    }
}
