/*
 * An Android screen where the signed-in user sets quantities of consumable products and submits a
 * free collection request tied to a device and store. Device number, address, store name and store
 * id arrive as Intent extras in init(), and a DeviceChooseEvent received through EventBus can
 * replace them and also starts a check for unfinished service on that device. The product list
 * loads in onLoad() through LifeCycleApi, with every receiveNum reset to zero, and the adapter
 * keeps the quantities the user edits. Submitting sends only items with a positive quantity and,
 * on success, opens the record list and closes this screen. onResume and onPause send page enter
 * and exit analytics events.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.databinding.ActivityReceiveChooseItemsBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.BaseResponse
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.response.ProductListResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.DeviceChooseEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.ReceiveItemsAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import java.util.concurrent.TimeUnit

class ReceiveItemsChooseActivity : BaseActivity() {
    private lateinit var binding: ActivityReceiveChooseItemsBinding
    /**
     * Added as a lifecycle observer in init() and removed in doRecyle(); all three requests on
     * this screen go through its service.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var mAdapter: ReceiveItemsAdapter
    /**
     * 页面打开时间
     */
    private var openTime = 0L
    /**
     * Nullable because getStringExtra returns null when the extra is missing; the submit click
     * checks it with TextUtils.isEmpty, which treats null and "" alike.
     */
    private var equipmentNo: String? = ""
    private var address: String? = ""
    private var storeName: String? = ""
    /**
     * Stays -1 when the "storeid" extra is absent and no device event arrives, and is then sent
     * unchanged in the submit body.
     */
    private var userStoreId = -1
    /**
     * Sent as the page identifier in both the enter and exit analytics events.
     */
    private val pageCode = "collectionMaterial"

    override fun setContent() {
        super.setContent()
        // Keeps the keyboard closed on open even though the name and phone fields are editable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding = ActivityReceiveChooseItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        mAdapter = ReceiveItemsAdapter(this)
        // Needed for onMessageEvent to receive DeviceChooseEvent; matched by unregister in
        // onDestroy().
        EventBus.getDefault().register(this@ReceiveItemsChooseActivity)
        // These keys must match the ones written by jump().
        equipmentNo = intent.getStringExtra("equmentbean")
        address = intent.getStringExtra("addaddress")
        storeName = intent.getStringExtra("store_name")
        userStoreId = intent.getIntExtra("storeid", -1)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "领取耗材"
    }

    override fun setListener() {
        super.setListener()
        // Prefilled from LoginManager; the user may still edit them, and requestFreeGet reads the
        // trimmed text only at submit time.
        binding.etName.setText(LoginManager.getInstance().getUserInfo(this).name)
        binding.etPhone.setText(LoginManager.getInstance().getTheMobileNumber(this))
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap sends at most one request.
        RxView.clicks(binding.check).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (TextUtils.isEmpty(equipmentNo)){
                toast("设备号不能为空")
            }else{
                requestFreeGet()
            }
        }
        RxView.clicks(binding.ccEquipment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseDeviceNewActivity.jump(this, -1)
        }
    }

    /**
     * Delivered on the main thread, so views are updated directly; the device number and store id
     * set here replace the ones from the Intent and are what a later submit uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myequipmentBean: DeviceChooseEvent) {
        equipmentNo = myequipmentBean.data.equmentNo
        userStoreId = myequipmentBean.data.storeId

        // The store name, not the device name, is what this field shows, matching initControls().
        binding.etEquipmentNo.text = myequipmentBean.data.storeName
        binding.tvAddress.text = myequipmentBean.data.storeAddress
        val equName: String = myequipmentBean.data.equmentName
        val equStandard: String = myequipmentBean.data.standard
        // Runs the unfinished-service check for the newly chosen device only; the device from the
        // Intent is not checked.
        unFinishedId(myequipmentBean.data.equmentNo)
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    companion object {
        /**
         * Each value goes in under the key that init() reads back, so a key changed on one side
         * must be changed on the other.
         */
        fun jump(mContext: Activity, myEquipmentNo: String, address: String, storeName: String, userStoreId: Int) {
            mContext.startActivity(Intent(mContext, ReceiveItemsChooseActivity::class.java).apply {
                putExtra("equmentbean", myEquipmentNo)
                putExtra("addaddress", address)
                putExtra("store_name", storeName)
                putExtra("storeid", userStoreId)
            })
        }
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        // Shows the values from the Intent; onMessageEvent later overwrites these same two views.
        binding.tvAddress.text = address
        binding.tvAddress.visibility = View.VISIBLE
        binding.etEquipmentNo.text = storeName
    }

    override fun onPause() {
        super.onPause()
        //统计
        val l: Long = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(PointEventBean(
            "pageExit",
            System.currentTimeMillis().toString(),
            pageCode,
            l.toString(),
            AnalyticsUserIdUtils.getUserId(this),
            "android"
        ))
    }

    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis()
        // The enter event carries an empty duration; the exit event in onPause carries the real
        // one.
        AnalyticsManager.trackEvent(PointEventBean(
            "pageEnter",
            openTime.toString(),
            pageCode,
            "",
            AnalyticsUserIdUtils.getUserId(this),
            "android"
        ))
    }

    override fun onLoad() {
        super.onLoad()
        // Fetches the whole list again, and since every receiveNum is reset, quantities entered
        // earlier are lost.
        requestProductList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 triggers a reload; other results are ignored.
        when (requestCode){
            1 -> {
                onLoad()
            }
        }
    }

    /**
     * 查看是否有未结束的维修
     */
    private fun unFinishedId(euqNo: String) {
        homePageApi.service.acqUnFinishedId(euqNo).enqueue(object : BaseRequestCallBack<CommonResponse<Int>>("") {
            override fun dealWithError(message: String) {
                Toast.makeText(this@ReceiveItemsChooseActivity, message, Toast.LENGTH_SHORT).show()
                stopLoading()
            }

            override fun tokenWithError(message: String) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@ReceiveItemsChooseActivity, LoginActivity::class.java))
            }

            override fun dealWithSuccess(result: Any) {
                if (result is CommonResponse<*>)
                    if (result.data != null) {
                        // A null or zero id shows nothing; any other value opens a notice dialog
                        // whose confirm button opens the record list and whose cancel button only
                        // closes it.
                        if (result.data as Int != 0) {
                            BaseNoticeDialog.Builder(
                                this@ReceiveItemsChooseActivity,
                                "查看详情",
                                "您还有服务正在进行中",
                                "请等待服务完成之后，再进行报修",
                                confirmListener = BaseNoticeDialog.OnConfirmListener {
                                    ListAcquisitionRecordActivity.jump(this@ReceiveItemsChooseActivity)
                                },
                                cancelListener = BaseNoticeDialog.OnCancelListener { },
                            ).create().show()
                        }
                    }
            }

            override fun onFailure(call: Call<CommonResponse<Int>>, t: Throwable) {
                super.onFailure(call, t)
                stopLoading()
            }
        })
    }

    private fun requestProductList() {
        val map = HashMap<String, Any>().apply {
            put("catList", listOf("4"))
            put("status", 1)
        }

        // Matched by stopLoading() in stopLoadingInEnd, which ends the spinner whatever the
        // outcome.
        showLoading()
        homePageApi.service.listProduces(map)
            .enqueue(object : BaseRequestCallBack<ProductListResponse>("") {
                override fun dealWithSuccess(result: Any) {
                    if (result is ProductListResponse && result.data != null){
                        result.data.forEach {
                            // Every product starts at zero, so requestFreeGet only submits what
                            // the user sets afterwards.
                            it.receiveNum = 0
                        }
                        mAdapter.setData(false, result.data)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun dealWithError(message: String) {
                    toast(message)
                }

                override fun tokenWithError(message: String) {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@ReceiveItemsChooseActivity, LoginActivity::class.java))
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }
            })
    }

    private fun requestFreeGet(){
        // Name is checked before phone, so with both empty only the name toast appears.
        val contactName = binding.etName.text.toString().trim()
        val contactPhone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(contactName)){
            toast("请填写联系人")
            return
        }
        if (TextUtils.isEmpty(contactPhone)){
            toast("请填写联系电话")
            return
        }
        val listAcq = mAdapter.getmData()
        // Returns with no message while the adapter holds no list.
        if (listAcq == null)return
        //过滤不需要参数
        val listSubmit = ArrayList<Map<String, Any?>>()
        listAcq.forEach {
            // For example, quantities 0, 2 and 1 across three products give two entries, with
            // productNum 2 and 1.
            if (it.receiveNum>0){
                listSubmit.add(HashMap<String, Any?>().apply {
                    put("productId", it.id)
                    put("productNum", it.receiveNum)
                    // Only the first SKU's id is sent; the key is left out when the product has no
                    // SKUs.
                    it.productSkus?.firstOrNull()?.let { sku -> put("productSku", sku.id) }
                })
            }
        }
        if (listSubmit.size==0){
            toast("请先选择商品！")
            return
        }
        val map = HashMap<String, Any>().apply {
            // The click handler only calls this method after checking that equipmentNo is not
            // empty.
            put("equipmentNo", equipmentNo!!)
            put("userStoreId", userStoreId)
            put("listAcq", listSubmit )
            put("userId", LoginManager.getInstance().getUserId(this@ReceiveItemsChooseActivity))
            put("receiverName", contactName)
            put("receiverMobile", contactPhone)
            put("reportFrom", 2)
        }

        showLoading()
        homePageApi.service.freeGetAcquisition(map)
            .enqueue(object : BaseRequestCallBack<BaseResponse>("") {
                override fun dealWithError(message: String) {
                    toast(message)
                }

                override fun tokenWithError(message: String) {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@ReceiveItemsChooseActivity, LoginActivity::class.java))
                }

                override fun dealWithSuccess(result: Any) {
                    // Opens the record list, then finish() takes this screen off the back stack so
                    // Back does not return to the submitted form.
                    toast("提交成功")
                    ListAcquisitionRecordActivity.jump(this@ReceiveItemsChooseActivity)
                    finish()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this@ReceiveItemsChooseActivity)
    }
}
