/*
 * Shows one bill, read from the billId extra, as a header plus a list of payment periods, and
 * routes to the pay, relet, deposit return and invoice screens. requestBillDetail shows loading
 * and asks the view model, whose live data is observed in setListener. That observer stops loading
 * and passes a result to fillData, which stores currentBillData and currentPayBean for the button
 * handlers. Reloads happen in every onResume, after some activity results and on a local
 * pay-success broadcast. A successful relet result instead asks for an execute URL and opens it in
 * a web view.
 */
package com.solvivia.toclient.function.bill

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.solvivia.toclient.R
import com.solvivia.toclient.contract.UIBroadcaseReceiver
import com.solvivia.toclient.databinding.ActivityBillDetailBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.bill.viewmodel.BillDetailViewModel
import com.solvivia.toclient.function.invoice.ApplyOpenInvoiceActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.pay.BillPayActivity
import com.solvivia.toclient.function.webview.WebViewActivity
import com.solvivia.toclient.http.bean.BillDetail
import com.solvivia.toclient.http.bean.BillDetailData
import com.solvivia.toclient.http.bean.ExecuteUrlData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.BillDetailAdapter
import com.solvivia.toclient.utils.ValidateUtils
import com.solvivia.toclient.utils.ViewModelFactory
import com.jakewharton.rxbinding2.view.RxView
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Starts the detail screen with the id under the billId key that init reads.
 */
fun jump2BillDetail(mContext: Activity, id: Int) {
	val intent = Intent(mContext, BillDetailActivity::class.java).apply {
		putExtra("billId", id)
	}
	mContext.startActivity(intent)
}

class BillDetailActivity : BaseActivity() {
    private val TAG = "ReletBillActivity"

    /**
     * Stays 0 when the starting intent carries no billId extra.
     */
    private var billId = 0
    private lateinit var mAdapter: BillDetailAdapter
    /**
     * Set only in fillData; the relet and deposit handlers read it, so a tap before the first load
     * completes throws UninitializedPropertyAccessException.
     */
    private lateinit var currentBillData: BillDetailData

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    private val mReceiver = UIBroadcaseReceiver { requestBillDetail() }
    /**
     * The first period with status false from the latest load; while it is null the pay button
     * does nothing.
     */
    private var currentPayBean: BillDetail? = null
    val viewModel: BillDetailViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(BillDetailViewModel())
        ).get(BillDetailViewModel::class.java)
    }

    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var binding: ActivityBillDetailBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityBillDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        billId = intent.getIntExtra("billId", 0)
        mAdapter = BillDetailAdapter(this@BillDetailActivity)
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        homePageApi = LifeCycleApi(Api::class.java)
        // Registered here as a lifecycle observer and removed in doRecyle.
        lifecycle.addObserver(homePageApi)
    }


    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "账单详情"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return to the foreground, so the bill is reloaded after
        // leaving for any other screen.
        requestBillDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These are three separate checks, and only RESULT_OK results act. A relet result missing
        // flow_id requests the URL with an empty string.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            requestBillDetail()
        }

        if (requestCode == ReletBillActivity.REQUEST_2_RELET_BILL && resultCode == RESULT_OK) {
            requestGetExecuteUrl(data?.getStringExtra("flow_id") ?: "")
        }

        if (requestCode == ReturnDepositeActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            requestBillDetail()
        }
    }

    override fun setListener() {
        super.setListener()

        viewModel.billDetailLiveData.observe(this, Observer {
            stopLoading()
            // A success value goes to fillData and a failure shows its message. Because let
            // returns Unit after fillData, the elvis branch runs only when there is no value.
            it.getOrNull()?.let {
                fillData(it)
            } ?: it.exceptionOrNull()?.let {
                toast(it.message)
            }
        })

        mAdapter.setCheckInvoiceClickCallBack {

        }
        mAdapter.setOpenInvoiceClickCallBack {
            // The position indexes adapter data, which includes the deposit row that fillData puts
            // at index 0.
            ApplyOpenInvoiceActivity.jumpWithBillIdForResult(
                this,
                mAdapter.getmData()[it].id
            )
        }

        RxView.clicks(binding.btnPay)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                currentPayBean?.let {
                    BillPayActivity.JUMP(
                        this,
                        it.id.toString()
                    )
                }
            }
        binding.btnReturnDeposite.setOnClickListener {
            ReturnDepositeActivity.Jump(this, currentBillData)
        }
        binding.btnRentContinue.setOnClickListener {
            ReletBillActivity.Jump(
                this,
                currentBillData,
                currentBillData.product,
                currentBillData.productSku
            )
        }
        binding.topContent.topBtn.setOnClickListener {
            ReletBillActivity.Jump(
                this,
                currentBillData,
                currentBillData.product,
                currentBillData.productSku
            )
        }


        // The receiver registered here is unregistered in doRecyle.
        val filter = IntentFilter()
        filter.addAction("com.solvivia.toclient.wx_pay_success")
        mLocalBroadcastManager.registerReceiver(mReceiver, filter)
    }

    override fun doRecyle() {
        super.doRecyle()
        mLocalBroadcastManager.unregisterReceiver(mReceiver)
        lifecycle.removeObserver(homePageApi)
    }

    private fun fillData(data: BillDetailData) {
        currentBillData = data
        val product = data.product
        val productSku = data.productSku

        Glide.with(this)
            .load(product?.mainimgurl)
            .into(binding.topContent.image)

        binding.topContent.productName.text = "${product?.name}x${data.num}"
        binding.topContent.skuContent.text = productSku?.name
        binding.topContent.priceContent.text = getString(
            R.string.bill_price_adapter,
            data.sumPrice,
            data.depositPrice
        )

        // The first pay label is always shown, with null text when paymentMethod is null or empty.
        binding.topContent.mounthPay.text = data.paymentMethod?.getOrNull(0)
        binding.topContent.mounthPay.visibility = View.VISIBLE
        // A null or empty paymentMethod counts as size 0, so the later pay fields are skipped.
        if ((data.paymentMethod?.size ?: 0) >= 2) {
            binding.topContent.quarterPay.text = data.paymentMethod?.get(1)
            binding.topContent.quarterPay.visibility = View.VISIBLE
        }
        if ((data.paymentMethod?.size ?: 0) >= 3) {
            binding.topContent.yearPay.text = data.paymentMethod?.get(2)
            binding.topContent.yearPay.visibility = View.VISIBLE
        }
        binding.topContent.createTime.text = getString(R.string.rent_date_adapter, data.createTime)
        // fillData runs on every reload, so all three buttons are hidden first and then only the
        // ones for the current status are shown.
        binding.btnPay.visibility = View.GONE
        binding.btnRentContinue.visibility = View.GONE
        binding.btnReturnDeposite.visibility = View.GONE

        // Status 1 shows only the pay button; any other status shows relet and deposit return.
        if (data.status == 1) {
            binding.btnPay.visibility = View.VISIBLE
        } else {
            binding.btnRentContinue.visibility = View.VISIBLE
            binding.btnReturnDeposite.visibility = View.VISIBLE
        }

        if (!ValidateUtils.isListEmpty(data.detaliList)) {
            // The first period whose status is false gets isLight set and becomes the pay target:
            // statuses true, false, false pick the second. When none is false, currentPayBean
            // keeps its earlier value.
            data.detaliList?.find { !it.status }?.let {
                it.isLight = true
                currentPayBean = it
                binding.btnPay.text =
                    getString(R.string.pay_period_bill_adapter, it.serialNumber)
            }

        }
        // detaliList must be non-null here; the !! throws otherwise.
        mAdapter.setData(data.detaliList!!)
        // The deposit row is prepended after setData has replaced the list, so every period sits
        // one position later than in detaliList.
        mAdapter.getmData().add(0, cretaeFirstItem(data))
        mAdapter.notifyDataSetChanged()

    }

    /**
     * Builds the extra top row from the deposit, with status true, the first period's
     * repaymentDate, and depositPrice or an empty string as its price. An empty detaliList makes
     * get(0) throw.
     */
    private fun cretaeFirstItem(data: BillDetailData): BillDetail {
        val detail = BillDetail()
        detail.status = true
        detail.repaymentDate = data.detaliList?.get(0)?.repaymentDate
        detail.repaymentPrice = data.depositPrice ?: ""
        return detail
    }

    private fun requestBillDetail() {
        showLoading()
        viewModel.billDetail(billId)
    }

    private fun requestGetExecuteUrl(flowId: String) {
        // Sends the relet flow id with the real account id from LoginManager; a non-empty url in
        // the response opens in WebViewActivity.
        val map = HashMap<String, Any>()
        map["flowId"] = flowId
        map["accountId"] = LoginManager.getInstance().getRealAccountId(this)
        showLoading()
        val call = homePageApi.service.getExecuteUrl(map)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<ExecuteUrlData>>(TAG) {
            override fun dealWithSuccess(t: Any) {
                // dealWithSuccess receives Any, so the response and its data are type-checked
                // before the url is read.
                if (t is CommonResponse<*>) {
                    t.data?.let {
                        if (it is ExecuteUrlData) {
                            if (!TextUtils.isEmpty(it.url)) {
                                WebViewActivity.JumpToWeb(this@BillDetailActivity, it.url)
                            }
                        }
                    }
                }
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            override fun dealWithError(msg: String?) {
                toast(msg)
            }

            // A token error shows a fixed message and opens the login screen.
            override fun tokenWithError(msg: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@BillDetailActivity, LoginActivity::class.java))
            }
        })
    }
}
