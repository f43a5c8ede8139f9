/*
 * Lets the user pick items from a server-provided product list and submit a request for them
 * against one piece of equipment and store. The device card, `equipmenNo` and `userStoreId` are
 * first filled from the launching intent's extras. They are replaced whenever a
 * `DeviceChooseEvent` arrives over EventBus, and each time the server is asked for an unfinished
 * id, showing a dialog when it is non-zero. `onLoad` fetches the products into
 * `ReceiveItemsAdapter`. Every selection change recomputes the total in `counttotalNum` and
 * redraws the select-all indicator. The check button validates the contact fields, sends the
 * selected items with the current equipment and store, then opens the record list and closes this
 * screen.
 */
package com.solvivia.toclient.function.acquisition

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityReceiveItemsBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.base.BaseNoticeNoBackPressDialog
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.ProductListData
import com.solvivia.toclient.http.bean.ProductSku
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.BaseResponse
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.response.MyequipmentBean
import com.solvivia.toclient.http.response.ProductListResponse
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.DeviceChooseEvent
import com.solvivia.toclient.ui.adapter.ReceiveItemsAdapter
import com.solvivia.toclient.utils.ToastUtils
import com.solvivia.toclient.utils.ValidateUtils
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

class ReceiveItemsActivity : BaseActivity() {
    private val TAG = "ReceiveItemsActivity"
    private lateinit var binding: ActivityReceiveItemsBinding
    private lateinit var homePageApi: LifeCycleApi<Api>
    /**
     * Mirrors the select-all indicator. Only `showSelectAllBg` writes it, so the select-all click
     * toggles from whatever state was last drawn.
     */
    private var isSelectAll = false
    /**
     * Starts empty and is overwritten from the required "deviceId" extra in `initControls` and
     * from each `DeviceChooseEvent`. It is sent as equipmentNo on submit and passed to the record
     * list afterwards.
     */
    private var equipmenNo = ""
    /**
     * Stays -1 when neither the "storeid" extra nor an event supplied a store id, and is sent as
     * is in that case.
     */
    private var userStoreId = -1
    private lateinit var mAdapter: ReceiveItemsAdapter
    override fun setContent() {
        super.setContent()
        // `SOFT_INPUT_STATE_ALWAYS_HIDDEN` keeps the soft keyboard closed when the screen opens,
        // even though the name and phone fields can take focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding = ActivityReceiveItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Every request here goes through `homePageApi.service`, so `init` must run before
        // `initControls`, `onLoad` or the check button use it. The observer added here is removed
        // again in `doRecyle`.
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        mAdapter = ReceiveItemsAdapter(this)
        // Without this registration `onMessageEvent` never receives `DeviceChooseEvent`. It is
        // paired with the unregister in `onDestroy`.
        EventBus.getDefault().register(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "\u9886\u53d6\u8017\u6750"
    }

    override fun setListener() {
        super.setListener()
        binding.tipIcon2.tvType.text = "\u8054\u7cfb\u4eba\u4fe1\u606f"
        binding.tipIcon3.tvType.text = "\u9009\u53d6\u8017\u6750"
        // The name and phone fields are only pre-filled here. The user may edit them, and
        // `requestFreeGet` reads the fields again at submit time.
        binding.etName.setText(LoginManager.getInstance()
            .getUserInfo(this).name)
        binding.etPhone.setText(LoginManager.getInstance().getTheMobileNumber(this))
        // Called by the adapter when an item's selection changes, so the total and the select-all
        // indicator follow each single tap.
        mAdapter.setItemSelectListener {
            counttotalNum()
        }
        binding.chooseAllBg.setOnClickListener {
            // With an empty list the tap does nothing, so the indicator stays as it was instead of
            // turning on.
            if (ValidateUtils.isListEmpty(mAdapter.getmData())) return@setOnClickListener
            // Order matters here. `showSelectAllBg` flips `isSelectAll` first, and `chooseAllItem`
            // then applies the new value. For example, with `isSelectAll` false, one tap turns the
            // indicator on, marks every item selected and recomputes the total.
            showSelectAllBg(!isSelectAll)
            chooseAllItem(isSelectAll)
            counttotalNum()
        }

        // ignore repeated taps within one second
        RxView.clicks(binding.check).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            requestFreeGet()
        }

    }

    /**
     * Runs on the main thread because it writes views. It replaces the device card, equipment
     * number and store id with the chosen device, then checks that device for unfinished work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myequipmentBean: DeviceChooseEvent) {
        // The card shows state and city joined by a single space.
        binding.chooseAddress.tvAddress.text = myequipmentBean.data.storeState + " " + myequipmentBean.data?.storeCity
        binding.chooseAddress.storeName.text = myequipmentBean.data.storeName
        Glide.with(this).load(myequipmentBean.data.imgUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(binding.chooseAddress.ivAddress)
        equipmenNo = myequipmentBean.data.equmentNo
        userStoreId = myequipmentBean.data.storeId
        val equmentName = myequipmentBean.data.equmentName
        val standard = myequipmentBean.data.standard
        // Empty name or standard hides its detail row rather than showing a blank line.
        // `initControls` applies the same rule to the intent extras.
        if (!TextUtils.isEmpty(equmentName)) {
            binding.chooseAddress.tvDetail1.text = equmentName
            binding.chooseAddress.tvDetail1.visibility = View.VISIBLE
        } else {
            binding.chooseAddress.tvDetail1.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(standard)) {
            binding.chooseAddress.tvDetail2.text = standard
            binding.chooseAddress.tvDetail2.visibility = View.VISIBLE
        } else {
            binding.chooseAddress.tvDetail2.visibility = View.GONE
        }
        unFinishedId(myequipmentBean.data.equmentNo)
    }

    /**
     * Sums `receiveNum` over selected items only. After a product load every `receiveNum` is 1, so
     * with three items of which two are selected the total shows 2.
     */
    private fun counttotalNum() {
        var totalNum = 0
        for (item in mAdapter.getmData()) {
            if (item.isSelected) {
                totalNum += item.receiveNum
            }
        }
        binding.totalPrice.text = resources.getString(R.string.total_num_adapter2, totalNum.toString())

        // Recomputing the indicator here keeps it in step when the user selects or deselects items
        // one at a time, not only through the select-all button.
        if (selectAll()) {
            showSelectAllBg(true)
        } else {
            showSelectAllBg(false)
        }
    }
    /**
     * Returns false at the first unselected item. It returns true when every item is selected, and
     * also for an empty list.
     */
    fun selectAll():Boolean {
        for (item in mAdapter.getmData()) {
            if (!item.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * Pairs with `addObserver` in `init`, detaching `homePageApi` from this activity's lifecycle.
     */
    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun findControls() {
        super.findControls()
        // `initLoading` prepares what `showLoading` and `stopLoading` later use, so it must run
        // before any request starts.
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // The "deviceId" extra is required, because `!!` throws if the intent lacks it. "storeid"
        // falls back to -1.
        equipmenNo = intent.getStringExtra("deviceId")!!
        userStoreId = intent.getIntExtra("storeid", -1)
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        // The remaining extras are optional. A null text leaves its view empty, and a null image
        // URL ends up showing `R.drawable.placeholder`, since both placeholder and error use it.
        val addaddress: String? = intent.getStringExtra("addaddress")
        val store_name: String? = intent.getStringExtra("store_name")
        val img_: String? = intent.getStringExtra("img_")
        val equmentName: String? = intent.getStringExtra("equmentName")
        val standard: String? = intent.getStringExtra("standard")
        binding.chooseAddress.tvAddress.text = addaddress
        binding.chooseAddress.storeName.text = store_name
        Glide.with(this).load(img_).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(binding.chooseAddress.ivAddress)

        if (!TextUtils.isEmpty(equmentName)) {
            binding.chooseAddress.tvDetail1.text = equmentName
            binding.chooseAddress.tvDetail1.visibility = View.VISIBLE
        } else {
            binding.chooseAddress.tvDetail1.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(standard)) {
            binding.chooseAddress.tvDetail2.text = standard
            binding.chooseAddress.tvDetail2.visibility = View.VISIBLE
        } else {
            binding.chooseAddress.tvDetail2.visibility = View.GONE
        }
        // Checks the equipment passed in by the intent for an unfinished id as soon as the card is
        // filled.
        unFinishedId(equipmenNo)
    }

    override fun onLoad() {
        super.onLoad()
        // `onActivityResult` calls `onLoad` again for request code 1, so the list is refetched and
        // every selection and quantity is reset.
        requestProductList()
    }

    private fun requestAddress() {
        val map: HashMap<String, Any> = HashMap()
        KRetrofitFactory.createService(Api::class.java)
            .myEquipments(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<ArrayList<MyequipmentBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<ArrayList<MyequipmentBean>>) {

                    if (t.data != null && t.data.size > 0) {
                        binding.chooseAddress.tvAddress.text = t.data[0].storeState + " " + t.data[0]?.storeCity
                        binding.chooseAddress.storeName.text = t.data[0].storeName
                        Glide.with(this@ReceiveItemsActivity).load(t.data[0].imgUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(binding.chooseAddress.ivAddress)
                        equipmenNo = t.data[0].equmentNo
                        userStoreId = t.data[0].storeId
                        val equmentName = t.data[0].equmentName
                        val standard = t.data[0].standard
                        if (!TextUtils.isEmpty(equmentName)) {
                            binding.chooseAddress.tvDetail1.text = equmentName
                            binding.chooseAddress.tvDetail1.visibility = View.VISIBLE
                        } else {
                            binding.chooseAddress.tvDetail1.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(standard)) {
                            binding.chooseAddress.tvDetail2.text = standard
                            binding.chooseAddress.tvDetail2.visibility = View.VISIBLE
                        } else {
                            binding.chooseAddress.tvDetail2.visibility = View.GONE
                        }
                        unFinishedId(t.data[0].equmentNo)
                    } else {
                        val baseNoticeNoBackPressDialog =
                            BaseNoticeNoBackPressDialog.Builder(this@ReceiveItemsActivity, "\u7ed1\u5b9a\u8bbe\u5907",
                                "\u63d0\u793a\u4fe1\u606f",
                                "\u60a8\u5c1a\u672a\u7ed1\u5b9a\u8bbe\u5907" + "\n" + "\u8bf7\u60a8\u7ed1\u5b9a\u8bbe\u5907\u540e\uff0c\u518d\u7ee7\u7eed\u62a5\u4fee",
                                ReceiveItemsActivityBindDeviceListener(this@ReceiveItemsActivity),
                                ReceiveItemsActivityExitWithoutDeviceListener(this@ReceiveItemsActivity)).create()

                        baseNoticeNoBackPressDialog.show()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<ArrayList<MyequipmentBean>>) {
                    toast(t.message.toString())
                    finish()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(
                        applicationContext,
                        e.message
                    )
                    requestAddress()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\u8bf7\u91cd\u65b0\u767b\u5f55")
                    startActivity(Intent(this@ReceiveItemsActivity, LoginActivity::class.java))
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 triggers a reload. Any other code is handed to super and otherwise
        // ignored.
        if (requestCode == 1) {
            onLoad()
        }
    }

    //全选
    private fun chooseAllItem(
        select: Boolean
    ) {
        // Sets the flag on every item and redraws once with `notifyDataSetChanged`. Totals are
        // left to the caller, which calls `counttotalNum` next.
        val listProduct: List<ProductListData> = mAdapter.getmData()
        if (!ValidateUtils.isListEmpty(listProduct)) {
            for (item in listProduct) {
                item.isSelected = select
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This is the single place that writes `isSelectAll`, which keeps the flag and the drawn icon
     * and text colour in sync.
     */
    private fun showSelectAllBg(b: Boolean) {
        isSelectAll = b
        if (b) {
            binding.chooseAllIcon
                .setBackgroundResource(R.drawable.round_button_choose_solide)
            binding.chooseAllText
                .setTextColor(
                    resources.getColor(
                        R.color.color_0A84FF
                    )
                )
        } else {
            binding.chooseAllIcon
                .setBackgroundResource(R.drawable.round_button_grey_bound)
            binding.chooseAllText
                .setTextColor(
                    resources.getColor(
                        R.color.color_6E695F
                    )
                )
        }
    }

    /**
     * Asks the server for an unfinished id for the given equipment number. Null data or 0 shows
     * nothing. Any other value opens a dialog whose listeners receive this activity. This runs at
     * start and again on every `DeviceChooseEvent`.
     */
    private fun unFinishedId(euqNo: String) {
        val call: Call<CommonResponse<Int>> =
            homePageApi.service.acqUnFinishedId(euqNo)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<Int>>(TAG) {
            // Error and failure both call `stopLoading`, while the success branch does not.
            override fun dealWithError(message: String) {
                Toast.makeText(
                    this@ReceiveItemsActivity,
                    message,
                    Toast.LENGTH_SHORT
                )
                    .show()
                stopLoading()
            }

            override fun dealWithSuccess(result: Any) {
                if (result is CommonResponse<*>) {
                    if (result.data != null) {
                        val acqUnFinishedId: Int =
                            result.data!! as Int
                        if (acqUnFinishedId != 0) {
                            val baseNoticeDialog =
                                BaseNoticeDialog.Builder(this@ReceiveItemsActivity, "\u67e5\u770b\u8be6\u60c5",
                                    "\u60a8\u8fd8\u6709\u670d\u52a1\u6b63\u5728\u8fdb\u884c\u4e2d",
                                    "\u8bf7\u7b49\u5f85\u670d\u52a1\u5b8c\u6210\u4e4b\u540e\uff0c\u518d\u8fdb\u884c\u62a5\u4fee",
                                    ReceiveItemsActivityViewUnfinishedListener(this@ReceiveItemsActivity),
                                    ReceiveItemsActivityIgnoreUnfinishedListener()).create()
                            baseNoticeDialog.show()
                        }
                    }
                }
            }

            override fun onFailure(
                call: Call<CommonResponse<Int>>?,
                t: Throwable
            ) {
                super.onFailure(call, t)
                stopLoading()
            }

            // A token error opens `LoginActivity` without finishing this screen, the same as the
            // other two requests.
            override fun tokenWithError(message: String) {
                toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\u8bf7\u91cd\u65b0\u767b\u5f55")
                startActivity(
                    Intent(this@ReceiveItemsActivity, LoginActivity::class.java)
                )
            }
        })
    }

    /**
     * The body filters by catList and status with the fixed values shown. `showLoading` before the
     * enqueue is balanced by `stopLoading` in `stopLoadingInEnd`, not in the success or error
     * branch.
     */
    private fun requestProductList() {
        val map: HashMap<String, Any> = HashMap()
        map["catList"] = listOf("4")
        map["status"] = 1
        showLoading()
        val call: Call<ProductListResponse> =
            homePageApi.service.listProduces(map)
        call.enqueue(object : BaseRequestCallBack<ProductListResponse>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun dealWithSuccess(result: Any) {
                if (result is ProductListResponse) {
                    // A response with null data returns early and leaves the adapter's previous
                    // list untouched.
                    val goodsList = result.data ?: return
                    for (item in goodsList) {
                        // Resets each quantity to 1 before handing the list over, so
                        // `counttotalNum` effectively counts the selected items.
                        item.receiveNum = 1
                    }
                    mAdapter.setData(false, goodsList)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            override fun tokenWithError(message: String) {
                toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\u8bf7\u91cd\u65b0\u767b\u5f55")
                startActivity(
                    Intent(this@ReceiveItemsActivity, LoginActivity::class.java)
                )
            }
        })
    }

    private fun requestFreeGet() {
        // The name is checked before the phone. Only the first missing field is reported, and
        // nothing is sent.
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            toast("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba")
            return
        } else if (TextUtils.isEmpty(phone)) {
            toast("\u8bf7\u586b\u5199\u8054\u7cfb\u7535\u8bdd")
            return
        }
        // A null adapter list ends the submit silently, without a toast.
        val mData: List<ProductListData>? = mAdapter.getmData()
        if (mData == null) {
            return
        }
        val mMapList = ArrayList<HashMap<String, Any?>>()
        // Builds one map per selected item. For example, an item with id 7, `receiveNum` 1 and
        // skus [12, 13] becomes {productId=7, productNum=1, productSku=12}. productSku is omitted
        // when the sku list is null or empty.
        for (i in mData.indices) {
            if (mData[i].isSelected) {
                val mMap = HashMap<String, Any?>()
                mMap["productId"] = mData[i].id
                mMap["productNum"] = mData[i].receiveNum
                val productSkuList: List<ProductSku>? =
                    mData[i].productSkus
                if (productSkuList != null) {
                    val productSkusBean: ProductSku? =
                        productSkuList.firstOrNull()
                    if (productSkusBean != null) {
                        mMap["productSku"] = productSkusBean.id
                    }
                }
                mMapList.add(mMap)
            }
        }
        // If no item is selected, the user is told and no request is made.
        if (mMapList.size == 0) {
            toast("\u8bf7\u5148\u9009\u62e9\u5546\u54c1\uff01")
            return
        }
        // equipmentNo and userStoreId come from the intent or the latest `DeviceChooseEvent`.
        // userId comes from `LoginManager`, and reportFrom is always 2.
        val map: HashMap<String, Any?> = HashMap()
        map["equipmentNo"] = equipmenNo
        map["userStoreId"] = userStoreId
        map["listAcq"] = mMapList
        map["userId"] = LoginManager.getInstance().getUserId(this)
        map["receiverName"] = name
        map["receiverMobile"] = phone
        map["reportFrom"] = 2

        showLoading()
        val call: Call<BaseResponse> =
            homePageApi.service.freeGetAcquisition(map)
        call.enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun dealWithSuccess(result: Any) {
                // After success it opens the record list for the same equipment number and
                // finishes, so back does not return to the submitted form.
                toast("\u63d0\u4ea4\u6210\u529f")
                ListAcquisitionRecordActivity.jumpWithNo(
                    this@ReceiveItemsActivity, equipmenNo
                )
                finish()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            override fun tokenWithError(msg: String) {
                toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\u8bf7\u91cd\u65b0\u767b\u5f55")
                startActivity(
                    Intent(
                        this@ReceiveItemsActivity,
                        LoginActivity::class.java
                    )
                )
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in `init`, so a destroyed activity no longer receives
        // `DeviceChooseEvent`.
        EventBus.getDefault().unregister(this)
    }
}
