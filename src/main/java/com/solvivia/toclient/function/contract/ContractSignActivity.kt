/*
 * Collects the handler's name, phone number and company name for a contract, submits them with the
 * order details to balanceRx, and opens the resulting order. The order details arrive as intent
 * extras written by jump and read back in init, with -1 or false meaning not supplied. A throttled
 * tap on the next button validates the three fields and calls balance, which builds the request
 * map and runs the call off the main thread. A LifeCycleApi is registered as a lifecycle observer
 * in init and removed in doRecyle.
 */
package com.solvivia.toclient.function.contract

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import com.solvivia.toclient.databinding.ActivityContractSignBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.order.OrderDetailActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 完善合同信息
 */
class ContractSignActivity : BaseActivity() {

    private lateinit var binding: ActivityContractSignBinding
    private var hasLease: Boolean = false
    /**
     * Chooses in balance between cart checkout, which sends idList, and single-product checkout,
     * which sends the product fields.
     */
    private var isFromCart: Boolean = false
    private lateinit var homePageApi: LifeCycleApi<Api>
    private var addressId: Long = -1
    private var idList: ArrayList<Int> = ArrayList()
    /**
     * -1 in this and the following Int fields means no value was given, so balance leaves the
     * matching key out of the request.
     */
    private var productId = -1
    private var skuId: Int = -1//规格ID
    private var num: Int = -1//购买商品数量
    private var isLease: Int = -1//是否购买加租赁 1租赁 0购买
    private var leaseCycle: Int = -1//租期
    private var leaseType: Int = -1//租赁类型

    override fun setContent() {
        super.setContent()
        binding = ActivityContractSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        // Registered here and removed in doRecyle, so the observer stays attached between those
        // two callbacks.
        lifecycle.addObserver(homePageApi as LifecycleObserver)
        hasLease = intent.getBooleanExtra("hasLease", false)
        isFromCart = intent.getBooleanExtra("isFromCart", false)
        addressId = intent.getLongExtra("addressId", -1)
        // jump always puts a list, even an empty one, so the non-null assertion holds when the
        // activity is started through jump.
        idList = intent.getIntegerArrayListExtra("idList")!!
        productId = intent.getIntExtra("productId", -1)
        skuId = intent.getIntExtra("skuId", -1)
        num = intent.getIntExtra("num", -1)
        isLease = intent.getIntExtra("isLease", -1)
        leaseCycle = intent.getIntExtra("leaseCycle", -1)
        leaseType = intent.getIntExtra("leaseType", -1)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "完善合同信息"
    }

    override fun findControls() {
        super.findControls()
        this.initLoading()
        this.setLoadText("正在生成合同")
    }

    override fun initControls() {
        super.initControls()
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi as LifecycleObserver)
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst drops taps within a second of the first one, so a double tap does not
        // start two requests.
        RxView.clicks(binding.btnNext)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Fields are checked in order (handler, phone, company), and the first empty one
                // shows a toast and stops the handler. Whitespace-only input passes, because
                // TextUtils.isEmpty only checks for null or zero length.
                val persionName = binding.etPersion.text.toString()
                val phone = binding.etPhone.text.toString()
                val company = binding.etCompany.text.toString()
                if (TextUtils.isEmpty(persionName)) {
                    toast("请输入经办人")
                    return@subscribe
                }
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入经办人手机号")
                    return@subscribe
                }
                if (TextUtils.isEmpty(company)) {
                    toast("请输入公司全称")
                    return@subscribe
                }
                balance(persionName, phone, company)
            }
    }

    fun balance(persionName: String, phone: String, company: String) {
        val params = mutableMapOf<String, Any>()
        params["hasLease"] = hasLease
        params["isCart"] = if (isFromCart) "shoppingCart" else ""
        params["receiveId"] = addressId
        params["userName"] = persionName
        params["userAccount"] = phone
        params["orgName"] = company
        // Example: a single purchase with productId 5, skuId 12, num 2 and isLease 0 adds those
        // four keys and no lease keys. With isLease 1, leaseCycle and leaseType are also added
        // when they are not -1. A cart checkout sends idList instead and ignores every product
        // field.
        if (isFromCart) {
            params["idList"] = idList
        } else {
            if (productId != -1) {
                params["productId"] = productId
            }
            if (skuId != -1) {
                params["skuId"] = skuId
            }
            if (num != -1) {
                params["num"] = num
            }
            if (isLease != -1) {
                params["isLease"] = isLease
            }
            if (isLease == 1) {
                if (leaseCycle != -1) {
                    params["leaseCycle"] = leaseCycle
                }
                if (leaseType != -1) {
                    params["leaseType"] = leaseType
                }
            }
        }

        val loginObservable: Observable<BaseAppEntity<String>> =
            KRetrofitFactory.createService(Api::class.java).balanceRx(params)
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // the toasts, loading view and activity starts in the observer can touch the UI.
        loginObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<String>) {
                    // result.data from the response is handed to the order detail screen. This
                    // screen then finishes, so back navigation skips the form.
                    OrderDetailActivity.Jump(
                        this@ContractSignActivity,
                        result.data,
                        1,
                        hasLease,
                        true
                    )
                    finish()
                }

                // Non-success response codes and transport failures both end in a toast with the
                // message, and the form stays open for another try.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ContractSignActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    // Returns "2" to ExBaseObserver as the expired-login code that goes with
                    // onExpireLogin above.
                    return "2"
                }

            })
    }

    companion object {
        fun jump(
            mContext: Context,
            hasLease: Boolean,
            isFromCart: Boolean,
            addressId: Long,
            idList: ArrayList<Int>,
            productId: Int,
            skuId: Int,
            num: Int,
            isLease: Int,//是否购买加租赁 1租赁 0购买
            leaseCycle: Int,//租期
            leaseType: Int//租赁类型
        ) {
            // Each argument becomes an extra under the same key that init reads. Passing -1 for an
            // Int value makes balance leave that value out of the request.
            val intent = Intent(mContext, ContractSignActivity::class.java)
            intent.putExtra("hasLease", hasLease)
            intent.putExtra("isFromCart", isFromCart)
            intent.putExtra("addressId", addressId)
            intent.putExtra("idList", idList)
            intent.putExtra("productId", productId)
            intent.putExtra("skuId", skuId)
            intent.putExtra("num", num)
            intent.putExtra("isLease", isLease)
            intent.putExtra("leaseCycle", leaseCycle)
            intent.putExtra("leaseType", leaseType)
            mContext.startActivity(intent)
        }
    }
}
