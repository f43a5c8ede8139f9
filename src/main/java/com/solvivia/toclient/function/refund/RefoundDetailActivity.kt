/*
 * Shows the detail of one refund request. jump passes the pay order number and after-sale id as
 * Intent extras, initControls reads them and attaches the timeline adapter, and onLoad calls
 * Api.refundDetail on the io scheduler, with results handled on the main thread. On success the
 * timeline, refund amount, order number and reason are shown, and the copy button is wired to put
 * the order number on the clipboard.
 */
package com.solvivia.toclient.function.refund

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.databinding.ActivityMallReturnDetailBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.RefoundDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.RefoundDetailTimeAdapter
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class RefoundDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMallReturnDetailBinding
    private var payOrderNo: String = ""
    /**
     * Starts at -1, but initControls replaces it with the "orderId" extra, or with 0 when that
     * extra is missing.
     */
    private var afterSaleId: Int = -1
    private lateinit var moneyAdapter: RefoundDetailTimeAdapter

    companion object {
        /**
         * Uses the same extra keys as ExchangeDetailActivity.jump, and they must match those read
         * in initControls.
         */
        fun jump(mContext: Context, payOrderNo: String, afterSaleId: Int) {
            val intent = Intent(mContext, RefoundDetailActivity::class.java)
            intent.putExtra("billPayOrderNo", payOrderNo)
            intent.putExtra("orderId", afterSaleId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityMallReturnDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "申请退款"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // The !! throws when the "billPayOrderNo" extra is absent, so the activity has to be
        // started through jump.
        payOrderNo = intent.getStringExtra("billPayOrderNo")!!
        afterSaleId = intent.getIntExtra("orderId", 0)
        moneyAdapter = RefoundDetailTimeAdapter()
        // binding is lateinit and assigned in setContent, which must have run before this line
        // touches binding.rv.
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = moneyAdapter
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
        refundDetail()
    }

    /**
     * The observer overrides toggle the loader around the request, toast code errors and failures,
     * and open LoginActivity on an expired login. getExpireLoginCode supplies "2" to
     * ExBaseObserver.
     */
    private fun refundDetail() {
        KRetrofitFactory.createService(Api::class.java)
                .refundDetail(payOrderNo, afterSaleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<RefoundDetailBean>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<RefoundDetailBean>) {
                        toast(loginDataBaseAppEntity.message)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun onExpireLogin() {
                        startActivity(Intent(this@RefoundDetailActivity, LoginActivity::class.java))
                    }

                    override fun getExpireLoginCode(): String? {
                        return "2"
                    }

                    override fun onSuccess(t: BaseAppEntity<RefoundDetailBean>) {
                        moneyAdapter.setNewData(t.data.mallAfterProcessList)
                        // String concatenation prefixes the yen sign, so a refundAmount of 25.5
                        // shows as "￥25.5".
                        binding.tvPrice.text = "￥" + t.data.refundAmount
                        binding.tvOrderNo.text = t.data.payOrderNo
                        // The pay-time view is filled with serviceReason.
                        binding.tvPayTime.text = t.data.serviceReason
                        // Only the first tap in each one-second window copies. The clipboard text
                        // is this response's payOrderNo under the label "Label", followed by a
                        // success toast.
                        RxView.clicks(binding.tvCopy).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val clip: ClipData = ClipData.newPlainText("Label", t.data.payOrderNo)
                                clipboard.setPrimaryClip(clip)
                                toast("复制成功")
                            }
                    }

                })
    }

}
