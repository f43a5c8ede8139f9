/*
 * Lets the user pick coupons for an order from a list passed in as JSON. jump packs the JSON list
 * and the order price into the Intent, init reads them back, and initControls parses the JSON into
 * CouponInfo items for ChooseCouponListAdapter. Tapping an item toggles its isChecked flag. A type
 * "1" or "4" coupon clears every other selection and is refused when it does not fit the price.
 * The confirm button posts the whole list on EventBus as RefrushCouponListEvent and closes the
 * screen.
 */
package com.solvivia.toclient.function.coupon

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityChooseCouponListBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.http.bean.CouponInfo
import com.solvivia.toclient.rxbus.event.RefrushCouponListEvent
import com.solvivia.toclient.ui.adapter.ChooseCouponListAdapter
import com.solvivia.toclient.utils.BigDecimalUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * 优惠券的选择
 */
class ChooseCouponListActivity : BaseActivity() {

    companion object {
        /**
         * couponList must be a JSON array of CouponInfo. orderPrice is the amount that each type
         * "1" or "4" coupon's freeAmount is checked against.
         */
        fun jump(
            mContext: Context,
            couponList: String,
            orderPrice: String
        ) {
            val intent = Intent(mContext, ChooseCouponListActivity::class.java)
            intent.putExtra("couponlist", couponList)
            intent.putExtra("money", orderPrice)
            mContext.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityChooseCouponListBinding
    private lateinit var mAdapter: ChooseCouponListAdapter
    private var orderPrice: String = ""
    private var couponList = ""
    override fun setContent() {
        super.setContent()
        binding = ActivityChooseCouponListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "优惠券"
    }

    override fun init() {
        super.init()
        // Both extras are forced non-null, so starting this screen without the extras that jump
        // supplies throws.
        couponList = intent.getStringExtra("couponlist")!!
        orderPrice = intent.getStringExtra("money")!!
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun findControls() {
        super.findControls()
        initLoading()

    }

    override fun initControls() {
        super.initControls()
        mAdapter = ChooseCouponListAdapter(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            // Unchecking is always allowed; only checking goes through the rules below.
            if(data.isChecked) {
                data.isChecked =false
            }else {
                // A type "1" or "4" coupon is refused when BigDecimalUtil.sub(orderPrice,
                // freeAmount) is zero or less; otherwise it becomes the only checked coupon. Other
                // types are checked on top of any existing selection.
                if ("1"==data.type||"4"==data.type) {//当是满减券或者立减券的时候，删除其他的立减券或者满减券
                    val result = BigDecimalUtil.sub(orderPrice, data.freeAmount)
                    if (result <= 0) {
                        toast("券额度大于支付金额，这张券无法使用")
                        return@setOnItemClickListener
                    }
                    for (bean in mAdapter.data) {
                        bean.isChecked = false
                    }
                }
                data.isChecked = true
            }

            // The whole list is redrawn because a single tap may clear the flag on every other
            // item.
            mAdapter.notifyDataSetChanged()
        }

        mAdapter.addFooterView(View.inflate(this, R.layout.item_footer_hight, null))
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
        // TypeToken keeps the List<CouponInfo> element type at runtime, so Gson builds CouponInfo
        // objects rather than maps.
        val type = object : TypeToken<List<CouponInfo?>?>() {}.type
        val arrayList = Gson().fromJson<List<CouponInfo>?>(couponList, type)
        mAdapter.setNewData(arrayList)
    }

    override fun onLoad() {
        super.onLoad()

    }

    override fun setListener() {
        super.setListener()
        RxView.clicks(binding.btn)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The full adapter list is sent, not only the checked items, so the selection is
                // carried by each item's isChecked flag.
                EventBus.getDefault().post(RefrushCouponListEvent(mAdapter.data))
                finish()
            }
    }



}
