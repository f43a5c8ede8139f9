/*
 * Loads the user's lease bills from the server, lets the user tick individual bill lines or all of
 * them, and submits the ticked line ids to create a pay order. The bills are parent groups
 * (LeaseBillTreeVo) that each hold child bill lines. onLoad calls onRefushData, which fills the
 * adapter and keeps leaseType and sourceIdsStr so creLeaseBillPayOrd can send them back later.
 * Selection changes made inside the adapter arrive as RefushPriceEvent over EventBus and re-run
 * refushPrice, which recomputes the total and the select-all state. A BillPaySuccessEvent closes
 * the screen.
 */
package com.solvivia.toclient.function.mall

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityGoodsCartBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.BillPayOrdBean
import com.solvivia.toclient.http.bean.LeaseBillInfoBean
import com.solvivia.toclient.http.bean.LeaseBillTreeVo
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.BillPaySuccessEvent
import com.solvivia.toclient.rxbus.event.RefushPriceEvent
import com.solvivia.toclient.ui.adapter.ShopCartAdapter
import com.solvivia.toclient.utils.BigDecimalUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsCartActivity : BaseActivity() {

    /**
     * Mirrors whether every parent group is chosen. refushPrice recomputes it after each change,
     * and the select-all click flips it to decide which way to toggle.
     */
    private var checkall = false

    private lateinit var mAdapter: ShopCartAdapter
    private var lineStatus = ""
    private var whetherEnd = ""
    private var collectionStartTime = "" //	应收开始时间
    private var collectionEndTime = ""//	应收结束时间
    /**
     * Stays empty until a load returns a non-empty bill list. It is then sent unchanged with the
     * pay order request, along with sourceIdsStr.
     */
    private var leaseType = "" //结算类型
    private var sourceIdsStr = "" //结算id集合
    private var storeName = ""//	门店名称
    private var state = ""
    private var city = ""
    private var district = ""

    private lateinit var binding : ActivityGoodsCartBinding

    /**
     * The binding is inflated here because every later hook reads views through it; touching
     * binding before this runs throws for an uninitialised lateinit.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityGoodsCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun jump(mContext: Activity) {
            mContext.startActivity(
                Intent(
                    mContext,
                    GoodsCartActivity::class.java
                )
            )
        }
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text="购物车"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Registration is paired with unregister in doRecyle so the two @Subscribe handlers stop
        // receiving events once the activity is recycled.
        EventBus.getDefault().register(this)
        mAdapter = ShopCartAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
    }

    /**
     * 刷新是否全选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefushPriceEvent) {
        refushPrice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: BillPaySuccessEvent?) {
        finish()
    }

    /**
     * 刷新合计金额与是否全选
     */
    fun refushPrice() {
        // The running total is passed as a string, together with each chosen line's
        // uncollectedAmount, to BigDecimalUtil.add and converted back to Double each time. If add
        // returns the decimal sum, chosen lines of "12.50" and "7.25" give 0.0 → 12.5 → 19.75,
        // shown as 19.75.
        var totalPrice = 0.0
        mAdapter.data.forEach {
            it.leaseBillLines.forEach {
                if (it.isChoose) {
                    totalPrice =
                        BigDecimalUtil.add(totalPrice.toString(), it.uncollectedAmount).toDouble()
                }
            }
        }
        val list = mutableListOf<LeaseBillTreeVo>()
        mAdapter.data.forEach {
            if (it.parentIsChoose) {
                list.add(it)
            }
        }
        // All-selected is judged only by the parents' parentIsChoose flags, not by the children.
        // With an empty list, 0 equals 0, so the icon shows checked.
        if (list.size == mAdapter.data.size) {
            //全选
            binding.ivCheckAll.setImageResource(R.drawable.icon_choose_check)
            checkall = true
        } else {
            checkall = false
            binding.ivCheckAll.setImageResource(R.drawable.icon_choose_uncheck)
        }
        // "%.2f" formats with the default locale, so the decimal separator follows the device
        // settings.
        binding.tvPrice.text = "合计金额:￥" +  "%.2f".format(totalPrice)
    }

    override fun setListener() {
        super.setListener()
        //全选
        RxView.clicks(binding.ivCheckAll).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe {
            if (!checkall) {
                //全选
                checkall = true
                mAdapter.data.forEach {
                    it.parentIsChoose = true
                    it.leaseBillLines.forEach { child ->
                        child.isChoose = true
                    }
                }
                binding.ivCheckAll.setImageResource(R.drawable.icon_choose_check)
            } else {
                checkall = false
                mAdapter.data.forEach {
                    it.parentIsChoose = false
                    it.leaseBillLines.forEach { child ->
                        child.isChoose = false
                    }
                }
                binding.ivCheckAll.setImageResource(R.drawable.icon_choose_uncheck)
            }
            mAdapter.notifyDataSetChanged()
            refushPrice()
        }
        //同意应收
        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (mAdapter.data.isNullOrEmpty()) {
                this.toast("暂无账单数据")
            } else {
                // Ids are gathered from child lines alone, so a ticked line is sent even if its
                // parent's flag is off.
                val ids = mutableListOf<Int>()
                mAdapter.data.forEach {
                    it.leaseBillLines.forEach { child ->
                        if (child.isChoose) {
                            ids.add(child.id)
                        }
                    }
                }
                if (ids.isEmpty()) {
                    this.toast("请先勾选账期")
                    return@subscribe
                }
                // Uses the leaseType and sourceIdsStr kept from the most recent non-empty load,
                // not values read at tap time.
                creLeaseBillPayOrd(leaseType, sourceIdsStr, ids)
            }
        }
        RxView.clicks(binding.rightbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
        }
    }

    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }

    override fun onLoad() {
        super.onLoad()
        // Each onLoad fetches the list again.
        onRefushData()
    }

    /**
     * 刷新数据
     */
    private fun onRefushData() {
        // A filter enters the request only when its field is non-empty, so a blank field means no
        // constraint on that key rather than an empty-string match.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(storeName)) {
            map["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(state)) {
            map["state"] = state
        }
        if (!TextUtils.isEmpty(city)) {
            map["city"] = city
        }
        if (!TextUtils.isEmpty(district)) {
            map["district"] = district
        }

        if (!TextUtils.isEmpty(collectionStartTime)) {
            map["collectionStartTime"] = collectionStartTime
        }
        if (!TextUtils.isEmpty(collectionEndTime)) {
            map["collectionEndTime"] = collectionEndTime
        }
        if (!TextUtils.isEmpty(lineStatus)) {
            map["lineStatus"] = lineStatus
        }
        if (!TextUtils.isEmpty(whetherEnd)) {
            map["whetherEnd"] = whetherEnd
        }


        // The request runs on the io scheduler and results are delivered on the main thread. The
        // observer shows the loading view in onStart and stops it in its hideLoading override.
        KRetrofitFactory.createService(Api::class.java).leaseBillInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LeaseBillInfoBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<LeaseBillInfoBean>) {
                    // An empty result only sets the empty view. Rows already in the adapter, and
                    // the stored leaseType and sourceIdsStr, are left as they were.
                    if (t.data.leaseBillTreeVos.isNullOrEmpty()) {
                        mAdapter.setEmptyView(
                            View.inflate(
                                this@GoodsCartActivity,
                                R.layout.item_rx_empty,
                                null
                            )
                        )
                    } else {
                        // Replacing the data does not call refushPrice, so the total and the
                        // select-all icon update only on the next selection event or select-all
                        // tap.
                        mAdapter.setNewData(t.data.leaseBillTreeVos)
                        leaseType = t.data.leaseType
                        sourceIdsStr = t.data.sourceIdsStr
                    }

                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<LeaseBillInfoBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@GoodsCartActivity, LoginActivity::class.java))
                }

                // Supplies "2" as the response code that marks an expired login, which leads to
                // onExpireLogin opening LoginActivity.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 同意应收
     */
    private fun creLeaseBillPayOrd(
        leaseType: String,
        sourceIdsStr: String,
        leaseBillLineIds: List<Int>
    ) {
        // leaseBillLineIds goes into the map as a List<Int>, not a joined string, so its
        // serialised form depends on how the Retrofit service encodes the map.
        val map = HashMap<String, Any>()
        map["leaseType"] = leaseType//结算类型
        map["sourceIdsStr"] = sourceIdsStr//	结算id集合
        map["leaseBillLineIds"] = leaseBillLineIds
        KRetrofitFactory.createService(Api::class.java).creLeaseBillPayOrd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillPayOrdBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<BillPayOrdBean>) {
                }

                // Server-side rejections and transport failures both surface only as a toast, and
                // the ticked selection is left unchanged so the user can retry.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillPayOrdBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@GoodsCartActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
