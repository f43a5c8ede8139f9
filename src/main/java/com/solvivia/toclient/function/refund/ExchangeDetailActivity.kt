/*
 * Shows the detail of one exchange request. jump packs the pay order number and after-sale id into
 * the Intent, initControls reads them back and wires two lists, and onLoad fetches the detail
 * through Api.changeAfterDetail on the io scheduler, with results handled on the main thread. A
 * successful response fills the head list, the process timeline, the order fields and the
 * workOrderId field, and sets up the copy and bottom buttons. Tapping a head row either requests
 * repair details for workOrderId and opens RepairTimeLineActivity with them, or opens
 * MallExpressActivity for the pay order.
 */
package com.solvivia.toclient.function.refund

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.databinding.ActivityMallExchangeDetailBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.express.MallExpressActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.repair.RepairDetailActivity
import com.solvivia.toclient.function.repair.RepairTimeLineActivity
import com.solvivia.toclient.http.ExchangeDetailBean
import com.solvivia.toclient.http.Head
import com.solvivia.toclient.http.bean.RepairDetailData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.ExchangeDetailHeadAdapter
import com.solvivia.toclient.ui.adapter.RefoundDetailTimeAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ExchangeDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMallExchangeDetailBinding
    /**
     * Starts at -1 but is overwritten in initControls, where a missing "orderId" extra yields 0
     * instead.
     */
    private var afterSaleId: Int = -1
    private var payOrderNo: String = ""
    private lateinit var moneyAdapter: RefoundDetailTimeAdapter
    private lateinit var topAdapter: ExchangeDetailHeadAdapter
    /**
     * Holds "" until refundDetail succeeds, and the head-row click reads it, so a tap before then
     * hits the empty-id toast.
     */
    private var workOrderId: String? = ""

    companion object {
        /**
         * The extra keys "billPayOrderNo" and "orderId" must match the ones read in initControls.
         */
        fun jump(mContext: Context, payOrderNo: String, afterSaleId: Int) {
            val intent = Intent(mContext, ExchangeDetailActivity::class.java)
            intent.putExtra("billPayOrderNo", payOrderNo)
            intent.putExtra("orderId", afterSaleId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityMallExchangeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "换货详情"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // The !! throws if the activity is started without the "billPayOrderNo" extra, so it has
        // to be started through jump.
        payOrderNo = intent.getStringExtra("billPayOrderNo")!!
        afterSaleId = intent.getIntExtra("orderId", 0)
        moneyAdapter = RefoundDetailTimeAdapter()
        // binding is lateinit and assigned in setContent, so reaching it here requires setContent
        // to have run first.
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = moneyAdapter

        topAdapter = ExchangeDetailHeadAdapter()
        binding.rvTop.layoutManager = LinearLayoutManager(this)
        binding.rvTop.adapter = topAdapter
        // Rows are cast to Head. A goodType of "1" leads to the repair lookup, and any other
        // value, including null, leads to the express page for payOrderNo.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val data = topAdapter.data[position] as Head
            if ("1" == data.goodType) {
                // TextUtils.isEmpty is true for both null and "", so the !! below cannot fail.
                if (TextUtils.isEmpty(workOrderId)){
                    toast("工单ID是空")
                    return@setOnItemClickListener
                }

                showRepairDetailNewRx(workOrderId!!)
            } else {
                MallExpressActivity.jump(this, payOrderNo)
            }
        }

    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
        refundDetail()
    }

    /**
     * Fetches the exchange detail for payOrderNo and afterSaleId. The observer overrides show the
     * loader at start, stop it in hideLoading, toast code errors and failures, and open
     * LoginActivity when the login is reported expired.
     */
    private fun refundDetail() {
        KRetrofitFactory.createService(Api::class.java)
            .changeAfterDetail(payOrderNo, afterSaleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ExchangeDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ExchangeDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ExchangeDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String? {
                    // "2" is the value handed to ExBaseObserver as the expired-login code, the
                    // same as in showRepairDetailNewRx.
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<ExchangeDetailBean>) {
                    // The isNullOrEmpty check alone covers both tests. With a null or empty
                    // headList the top block is hidden and topAdapter keeps whatever data it
                    // already had.
                    if (t.data.headList != null && !t.data.headList.isNullOrEmpty()) {
                        topAdapter.setNewData(t.data.headList)
                        binding.ccTop.visibility = View.VISIBLE
                    } else {
                        binding.ccTop.visibility = View.GONE
                    }
                    moneyAdapter.setNewData(t.data.mallAfterProcessList)
                    binding.tvOrderNo.text = t.data.payOrderNo
                    binding.tvPayTime.text = t.data.serviceReason

                    // Stored for the head-row click listener, which runs later, outside this
                    // response.
                    workOrderId=t.data.workOrderId

                    // throttleFirst lets only the first tap in each one-second window through, and
                    // the lambda captures t, so it copies this response's payOrderNo.
                    RxView.clicks(binding.tvCopy).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip: ClipData =
                                ClipData.newPlainText("Label", t.data.payOrderNo)
                            clipboard.setPrimaryClip(clip)
                            toast("复制成功")
                        }

                    // The bottom block is shown only when a work order id is present. Its click
                    // converts the id with toInt, so "123" opens RepairDetailActivity with 123,
                    // while a non-numeric id throws NumberFormatException.
                    if (!TextUtils.isEmpty(t.data.workOrderId)) {
                        binding.ccBottom.visibility = View.VISIBLE
                        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                RepairDetailActivity.jump(this@ExchangeDetailActivity,t.data.workOrderId!!.toInt())
                            }
                    } else {
                        binding.ccBottom.visibility = View.GONE
                    }
                }

            })
    }

    /**
     * Loads repair details for the given work order id. On success the processList is passed to
     * RepairTimeLineActivity.jump together with repairCode.
     */
    private fun showRepairDetailNewRx(id: String) {
        KRetrofitFactory.createService(Api::class.java).showRepairDetailNewRx(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<RepairDetailData>>() {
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
                    val intent = Intent(this@ExchangeDetailActivity, LoginActivity::class.java)
                    startActivity(intent)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<RepairDetailData>) {
                    val gson = Gson()
                    // Gson turns the list into one JSON string, so an empty list becomes "[]", and
                    // RepairTimeLineActivity receives that string as its third argument.
                    val processList = gson.toJson(t.data.processList)
                    RepairTimeLineActivity.jump(this@ExchangeDetailActivity, t.data.repairCode, processList)
                }

                override fun onCodeError(t: BaseAppEntity<RepairDetailData>) {
                    toast(t.message)
                }
            })
    }

}
