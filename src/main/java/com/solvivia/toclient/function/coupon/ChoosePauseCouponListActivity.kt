/*
 * Lets the user pick at most one coupon, then asks the server for pause details for the bill with
 * that coupon, shows them in a popup and pauses the lease once the popup's tab is tapped. Data
 * moves through three chained requests: the coupon list from onLoad, getPauseInfo from the button,
 * and pause from the dialog callback. checkId is the state they share: the list click sets it, the
 * button reads it, and both later requests send it. Each request shows loading on start, stops it
 * when done, and reports failures and error codes as toasts.
 */
package com.solvivia.toclient.function.coupon

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityChooseCouponListBinding
import com.solvivia.toclient.dialog.ShowPauseDateDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.bill.PayBillDetailV2ContainActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.CouponInfo
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.BillPayResultEvent
import com.solvivia.toclient.ui.adapter.ChooseCouponListAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class ChoosePauseCouponListActivity: BaseActivity() {
    private lateinit var binding: ActivityChooseCouponListBinding
    /**
     * Id of the selected coupon, or -1 when none is selected; the button refuses to continue while
     * it is -1.
     */
    private var checkId=-1
    private lateinit var mAdapter: ChooseCouponListAdapter
    /**
     * Set from the intent in init; pause() later converts it with toInt(), so it must hold a
     * decimal integer.
     */
    private var billId=""
    private var mLeaseBillTreeVo = ""
    private var storeName = "" //门店名称

    companion object {
        /**
         * The only way in that fills all three extras, which init reads with !!, so starting this
         * screen without them throws.
         */
        fun jump(
            mContext: Context,
            billId: String,
            mLeaseBillTreeVo: String,
            storeName: String
        ) {
            val intent = Intent(mContext, ChoosePauseCouponListActivity::class.java)
            intent.putExtra("billId", billId)
            intent.putExtra("LeaseBillTreeVo", mLeaseBillTreeVo)
            intent.putExtra("store_name", storeName)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding= ActivityChooseCouponListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text="优惠券"
    }

    override fun init() {
        super.init()
        billId = intent.getStringExtra("billId")!!
        mLeaseBillTreeVo = intent.getStringExtra("LeaseBillTreeVo")!!
        storeName = intent.getStringExtra("store_name")!!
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
        val mContext:Context=this
        mAdapter = ChooseCouponListAdapter(mContext)
        // Keeps a single selection. If coupon 3 is checked and the user taps coupon 7, every item
        // is cleared, 7 is checked and checkId becomes 7. Tapping 7 again unchecks it and resets
        // checkId to -1.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (bean.isChecked) {
                bean.isChecked = false
                checkId = -1
            } else {
                for (couponInfo in mAdapter.data) {
                    couponInfo.isChecked = false
                }
                checkId = bean.id
                bean.isChecked = true
            }
            // Redraws the whole list because the previously checked item may be at any position.
            mAdapter.notifyDataSetChanged()

        }
        binding.recy.layoutManager =
            LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()

    }

    override fun onLoad() {
        super.onLoad()
        refushData()
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst drops taps within one second of the last accepted one, so a double tap
        // starts only one request.
        RxView.clicks(binding.btn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (checkId==-1) {
                toast("请选择优惠券")
            } else {
                getPauseInfo()
            }

        }

    }

    /***
     * 列表
     * */
    fun refushData() {
        val map = HashMap<String, Any>()
        // Fixed filter values sent with every list request.
        map["type"] = 2
        map["valid"] = "1"
        KRetrofitFactory.createService(Api::class.java).getCouponList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<List<CouponInfo>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(
                        Intent(
                            this@ChoosePauseCouponListActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<List<CouponInfo>>) {
                    // A null or empty list shows the empty layout instead of items.
                    if (t.data == null || t.data.isEmpty()) {//显示空布局
                        mAdapter.emptyView = View.inflate(
                            this@ChoosePauseCouponListActivity,
                            R.layout.item_rx_empty, null
                        ) //显示空布局
                    } else {
                        mAdapter.setNewData(t.data)
                        // The footer is added only when none exists, so loading the list again
                        // does not stack extra footers.
                        if (mAdapter.footerLayout == null) {
                            mAdapter.addFooterView(
                                View.inflate(
                                    this@ChoosePauseCouponListActivity,
                                    R.layout.item_footer_hight, null
                                )
                            )
                        }
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<CouponInfo>>) {
                    toast(t.message)
                }

                // Gives the base observer "401" as the code for an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    //获取暂停租赁信息
    fun getPauseInfo() {
        val map = HashMap<String, Any>()
        // The bill id and chosen coupon go out as parentId and couponId; pause() sends the same
        // pair.
        map["parentId"] = billId
        map["couponId"] = checkId
        KRetrofitFactory.createService(Api::class.java).getPauseInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(
                        Intent(
                            this@ChoosePauseCouponListActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<String>) {
                    //添加弹出窗里面内容
                    val dialog = ShowPauseDateDialog(
                        this@ChoosePauseCouponListActivity, object : ShowPauseDateDialog.ClickListenerInterface {
                            override fun clickTab() {
                                //暂停租赁
                                pause()
                            }
                        },
                        t.data
                    )
                    // The popup is destroyed on dismiss and closes on an outside touch or Back, in
                    // which case pause() is never called.
                    XPopup.Builder(this@ChoosePauseCouponListActivity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true).asCustom(dialog)
                        .show()
                }

                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    //暂停租赁
    fun pause() {
        val map = HashMap<String, Any>()
        map["parentId"] = billId
        map["couponId"] = checkId
        KRetrofitFactory.createService(Api::class.java).pause(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(
                        Intent(
                            this@ChoosePauseCouponListActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<String>) {
                    //跳转账单详情
                    PayBillDetailV2ContainActivity.jump(
                        this@ChoosePauseCouponListActivity,
                        mLeaseBillTreeVo,
                        storeName,
                        billId.toInt()
                    )
                    // Posts the pay-result event so other screens can react, then finishes, so
                    // Back does not come back to this list.
                    EventBus.getDefault().post(BillPayResultEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

}
