/*
 * An Android screen for one bill: it shows the product summary and the steps of a deposit refund,
 * and takes the bank details to request that refund. Jump starts it for a result, passing the bill
 * as a parcelable extra. init reads the bill back, and onLoad uses it to fill the header. Whether
 * billDeposit is null then decides between the submit button with plain steps and the submitted
 * view with lit steps. Submitting checks three text fields, posts them through applyRefund, and on
 * success returns RESULT_OK and finishes.
 */
package com.solvivia.toclient.function.bill

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityReturnDepositeBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.BillDetailData
import com.solvivia.toclient.http.bean.ReturnDepositeBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.BaseResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.ReturnDepositeAdapter

class ReturnDepositeActivity : BaseActivity() {
    private val TAG = "ReturnDepositeActivity"

    private lateinit var binding: ActivityReturnDepositeBinding

    /**
     * init registers this as a lifecycle observer, and doRecyle unregisters it.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var mAdapter: ReturnDepositeAdapter

    /**
     * Holds the bill that Jump puts under "bill_Data"; init assigns it, and onLoad and
     * requestApplyRefund read it.
     */
    private lateinit var billData: BillDetailData

    override fun setContent() {
        super.setContent()
        binding = ActivityReturnDepositeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "退还押金"
    }

    override fun init() {
        super.init()
        // The !! throws NullPointerException if the activity is started without the "bill_Data"
        // extra that Jump supplies.
        billData = intent.getParcelableExtra("bill_Data")!!
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        mAdapter = ReturnDepositeAdapter(this)
    }

    override fun findControls() {
        super.findControls()
        // Sets up the loading UI that requestApplyRefund shows before the call and hides when it
        // ends.
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun setListener() {
        super.setListener()
        binding.confirmCommit.setOnClickListener {
            requestApplyRefund()
        }
    }

    override fun onLoad() {
        super.onLoad()
        fillData(billData)
        showBtnContent()
    }

    /**
     * This list is shown when no deposit request exists, so no step has its light flag set.
     */
    private fun showCommitRecy() {
        val recyData = ArrayList<ReturnDepositeBean>()
        recyData.add(ReturnDepositeBean("申请押金退还","",""))
        recyData.add(ReturnDepositeBean("信息核对","预计1~2个工作日",""))
        recyData.add(ReturnDepositeBean("拆机回收","预计5个工作日内",""))
        recyData.add(ReturnDepositeBean("押金退还","预计1~2个工作日",""))
        recyData.add(ReturnDepositeBean("完成","",""))
        mAdapter.setData(recyData)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * status picks how many of the five steps light up, from the first one on. For example, status
     * 2 gives endIndex 3, which lights steps 0, 1 and 2. A status of -1 or lower lights nothing,
     * and a status above 4 throws IndexOutOfBoundsException.
     */
    private fun showCommitedRecy(status: Int) {
        val recyData = ArrayList<ReturnDepositeBean>()
        recyData.add(ReturnDepositeBean("提交终止","",""))
        recyData.add(ReturnDepositeBean("信息核对","预计1~2个工作日",""))
        recyData.add(ReturnDepositeBean("拆机回收","预计5个工作日内",""))
        recyData.add(ReturnDepositeBean("押金退还","预计1~2个工作日",""))
        recyData.add(ReturnDepositeBean("完成","",""))
        // Highlight every step up to and including the current status
        val endIndex = status + 1
        for (index in 0 until endIndex) {
            recyData[index].light = true
        }
        mAdapter.setData(recyData)
        mAdapter.notifyDataSetChanged()
    }

    private fun fillData(data: BillDetailData) {
        val product = data.product
        val sku = data.productSku
        Glide.with(this).load(product?.mainimgurl).into(binding.topContent.image)
        binding.topContent.productName.text = "${product?.name}x${data.num}"
        binding.topContent.skuContent.text = sku?.name
        binding.topContent.priceContent.text = getString(R.string.bill_price_adapter, data.sumPrice, data.depositPrice)
        // getOrNull returns null instead of throwing when the list is empty, so the monthly field
        // is set to empty text.
        binding.topContent.mounthPay.text = data.paymentMethod?.getOrNull(0)
        // A null or empty paymentMethod counts as size 0, so the later pay fields are skipped.
        if ((data.paymentMethod?.size ?: 0) >= 2) {
            // Entries map by position: index 1 to quarterPay and index 2 to yearPay. With two
            // entries, yearPay keeps whatever text the layout gives it.
            binding.topContent.quarterPay.text = data.paymentMethod?.get(1)
        }
        if ((data.paymentMethod?.size ?: 0) >= 3) {
            binding.topContent.yearPay.text = data.paymentMethod?.get(2)
        }
        binding.topContent.createTime.text = getString(R.string.rent_date_adapter, data.createTime)
    }

    private fun requestApplyRefund() {
        // The checks run in order, and the first empty field shows a toast and stops. isEmpty only
        // tests for zero length, so a value of spaces passes.
        if (TextUtils.isEmpty(binding.editAccountName.text.toString())) {
            toast("户名不可为空")
            return
        }
        if (TextUtils.isEmpty(binding.editAccountNumber.text.toString())) {
            toast("账户不可为空")
            return
        }
        if (TextUtils.isEmpty(binding.editBank.text.toString())) {
            toast("银行不可为空")
            return
        }
        val map = HashMap<String, Any?>()
        map["billId"] = billData.id
        // userId comes from LoginManager, not from the bill.
        map["userId"] = LoginManager.getInstance().getUserId(this)
        map["accountName"] = binding.editAccountName.text.toString()
        map["bankCard"] = binding.editAccountNumber.text.toString()
        map["bankName"] = binding.editBank.text.toString()
        // stopLoadingInEnd below calls stopLoading to hide this indicator.
        showLoading()

        homePageApi.service.applyRefund(map).enqueue(object : BaseRequestCallBack<BaseResponse>(TAG){
            // LoginActivity is opened on top, and this screen is not finished.
            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@ReturnDepositeActivity,LoginActivity::class.java))
            }

            override fun dealWithSuccess(result: Any?) {
                toast("提交成功")
                // RESULT_OK tells the caller that started this screen with REQUEST_CODE that the
                // request went through.
                setResult(RESULT_OK)
                finish()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    /**
     * With no billDeposit, the submit button and the unlit steps are shown. Otherwise the
     * submitted view replaces the button, and the steps are lit by status.
     */
    private fun showBtnContent() {
        if (billData.billDeposit == null) {
            binding.commited.visibility = View.GONE
            binding.confirmCommit.visibility = View.VISIBLE
            showCommitRecy()
        } else {
            binding.commited.visibility = View.VISIBLE
            binding.confirmCommit.visibility = View.GONE
            val status =  billData.billDeposit!!.status
            // A null status leaves the adapter without data, so no steps are shown.
            if(status!=null){
                showCommitedRecy(status)
            }
        }
    }

    companion object{
        /**
         * Jump passes this code to startActivityForResult, and the caller matches it to read the
         * RESULT_OK set after a successful submit.
         */
        val REQUEST_CODE = 101
        fun Jump (mContext: Activity,billData: BillDetailData){
            val intent = Intent(mContext, ReturnDepositeActivity::class.java)
            intent.putExtra("bill_Data",billData)
            mContext.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
