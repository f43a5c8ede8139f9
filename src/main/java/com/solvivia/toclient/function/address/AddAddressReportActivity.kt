/*
 * Provides the screen for creating or editing a delivery address. It reads its mode and any
 * existing address from the launching intent, fills the form, and on submit validates the fields
 * and posts them as a map to the address API. Picking an area goes through
 * ChooseAddressAreaActivity, and its result overwrites the region and coordinate fields that the
 * submit handlers read. Without location permission, a floating top layout with a popup is shown,
 * which then requests fine and coarse location. On success the screen posts AddNewAddressEvent
 * after a create or EditNewAddressEvent after an edit, then finishes.
 */
package com.solvivia.toclient.function.address

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityAddAddressReportBinding
import com.solvivia.toclient.dialog.ShowLocationPermissionDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.AddNewAddressEvent
import com.solvivia.toclient.rxbus.event.EditNewAddressEvent
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Keeps two copies of the region. The receiver* fields start from the intent, while state, city
 * and district start empty and are set only by an area pick. onActivityResult writes both copies,
 * so any later submit sees the picked region.
 */
class AddAddressReportActivity : BaseActivity() {
    private var receiverAddress: String? = "" //门牌号

    private var receiverDistrict: String? = "" //区

    private var receiverCity: String? = ""  //市
    private var receiverState: String? = ""  //省

    private var receiverMobile: String? = ""  //联系人手机号
    private var receiverName: String? = "" //姓名

    /**
     * Stays -1 when the intent carries no addressId. Only the edit request sends it, as the id
     * key.
     */
    private var addressId = -1

    /**
     * Both flags are read from the intent in setHeader and decide which submit handler
     * initControls installs. addChooseaddress is tested first, so it wins when both are true.
     */
    private var isAdd: Boolean = false
    private var addChooseaddress: Boolean = false
    /**
     * Starts from the intent and is flipped by the switch. Each request receives the value it
     * holds at submit time.
     */
    private var isDefault: Boolean = false

    /**
     * Set only in onActivityResult, so the new-address submit, which checks these three, shows the
     * region prompt until an area has been picked.
     */
    private var district: String? = "" //区
    private var city: String? = ""  //市
    private var state: String? = ""  //省

    /**
     * Every request and the edit event apply !! to these. They come from the edit intent or from
     * an area pick.
     */
    private var longitude: String? = ""
    private var latitude: String? = ""
    private lateinit var binding: ActivityAddAddressReportBinding
    protected lateinit var homePageApi: LifeCycleApi<Api>
    override fun setContent() {
        super.setContent()
        // binding is lateinit, so any access to it before this assignment throws.
        binding = ActivityAddAddressReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Registered as a lifecycle observer so it receives this activity's lifecycle events.
        homePageApi = LifeCycleApi<Api>(Api::class.java)
        lifecycle.addObserver(homePageApi)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and depends on binding having been inflated by then.
        // throttleFirst keeps only the first tap in each one-second window, so a double tap
        // finishes the screen once.
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        // Both flags default to false when absent, and that combination selects the edit branch in
        // initControls. initControls branches on these fields, so it relies on this method having
        // run before it.
        isAdd = intent.getBooleanExtra("addaddress", false)
        addChooseaddress = intent.getBooleanExtra("addChooseaddress", false)
        // The two create modes share one title; any other case is titled as an edit.
        if (addChooseaddress) {
            binding.titleLayout.title.setText("新建地址")
        } else if (this.isAdd) {
            binding.titleLayout.title.text = "新建地址"
        } else {
            binding.titleLayout.title.text = "编辑地址"
        }
    }

    override fun setListener() {
        super.setListener()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    /**
     * Request code for the area picker. onActivityResult acts only when requestCode equals it.
     */
    val CHOOSE_ADDRESS: Int = 0x22

    @SuppressLint("CheckResult")
    override fun initControls() {
        super.initControls()

        // getStringExtra returns null for a missing key, so in new-address mode these fields stay
        // null until an area pick sets the region and coordinates.
        addressId = intent.getIntExtra("addressId", -1)
        receiverName = intent.getStringExtra("receiverName")
        receiverMobile = intent.getStringExtra("receiverMobile")
        receiverState = intent.getStringExtra("receiverState")
        receiverCity = intent.getStringExtra("receiverCity")
        receiverDistrict = intent.getStringExtra("receiverDistrict")
        receiverAddress = intent.getStringExtra("receiverAddress")
        isDefault = intent.getBooleanExtra("isDefault", false)
        latitude = intent.getStringExtra("latitude")
        longitude = intent.getStringExtra("longitude")


        // Opens the area picker only when fine location is already granted. Otherwise it shows the
        // permission layout, and that tap does not open the picker.
        RxView.clicks(binding.ccAddress)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(this, ChooseAddressAreaActivity::class.java)
                    startActivityForResult(intent, CHOOSE_ADDRESS)
                } else {
                    // 权限被拒绝
                    showCameraPermission()
                }
            }
        // 设为默认能是否点击
        if (isDefault) {
            binding.switchDefault.setImageResource(R.drawable.icon_init_open)
        } else {
            binding.switchDefault.setImageResource(R.drawable.icon_init_close)
        }
        // Keeps the icon in step with the flag on each tap. Nothing is sent here; the value is
        // read when a submit handler runs.
        RxView.clicks(binding.switchDefault)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (isDefault) {
                    isDefault = false
                    binding.switchDefault.setImageResource(R.drawable.icon_init_close)
                } else {
                    isDefault = true
                    binding.switchDefault.setImageResource(R.drawable.icon_init_open)
                }
            }


        /**
         *
         * 选择地址之后的新建地址
         */
        if (addChooseaddress) {
            // The region text joins the three parts with no separator. For example, state A, city
            // B and district C display as ABC.
            binding.tvChooseNum.text = "" + receiverState + receiverCity + receiverDistrict


            binding.etNum.setText(receiverAddress)
            binding.tvContansNum.setText(receiverName)
            binding.tvPhoneNum.setText(receiverMobile)
            // This branch validates and submits the receiver* fields, taken from the intent and
            // replaced by onActivityResult when an area is picked.
            RxView.clicks(binding.btnAdd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The checks run in a fixed order and stop at the first failure with a toast:
                    // region, then house number, name, and phone present, then a phone of exactly
                    // 11 characters. A 10-character entry passes the presence check and is
                    // rejected at the length check.
                    if (!TextUtils.isEmpty(receiverState) && !TextUtils.isEmpty(receiverCity) && !TextUtils.isEmpty(
                            receiverDistrict
                        )
                    ) {

                        val houseNum = binding.etNum.text.toString()
                        if (TextUtils.isEmpty(houseNum)) {
                            toast("请输入门牌号")
                            return@subscribe
                        }

                        val name = binding.tvContansNum.text.toString()
                        if (TextUtils.isEmpty(name)) {
                            toast("请输入收货人姓名")
                            return@subscribe
                        }

                        val phone = binding.tvPhoneNum.text.toString()
                        if (TextUtils.isEmpty(phone)) {
                            toast("请输入联系人手机号")
                            return@subscribe
                        }

                        if (phone.length != 11) {
                            toast("请输入11位手机号")
                            return@subscribe
                        }
                        // These !! are reached only after the isEmpty checks above, so all three
                        // region values are non-null here.
                        requestChooseAddAddress(
                            receiverState!!,
                            receiverCity!!,
                            receiverDistrict!!,
                            houseNum,
                            name,
                            phone,
                            isDefault
                        )

                    } else {
                        toast("请选择所在区域")
                    }
                }


        } else if (!this.isAdd) {
            // Edit mode shows the stored address; the submit below sends the receiver* values,
            // which an area pick replaces.
            binding.tvChooseNum.text = "" + receiverState + receiverCity + receiverDistrict


            binding.etNum.setText(receiverAddress)
            binding.tvContansNum.setText(receiverName)
            binding.tvPhoneNum.setText(receiverMobile)
            // Applies the same checks as the chosen-address branch but submits through
            // editReceiveAddressRx, so the request also carries addressId as id.
            RxView.clicks(binding.btnAdd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (!TextUtils.isEmpty(receiverState) && !TextUtils.isEmpty(receiverCity) && !TextUtils.isEmpty(
                            receiverDistrict
                        )
                    ) {
                        val houseNum = binding.etNum.text.toString()
                        if (TextUtils.isEmpty(houseNum)) {
                            toast("请输入门牌号")
                            return@subscribe
                        }

                        val name = binding.tvContansNum.text.toString()
                        if (TextUtils.isEmpty(name)) {
                            toast("请输入收货人姓名")
                            return@subscribe
                        }

                        val phone = binding.tvPhoneNum.text.toString()
                        if (TextUtils.isEmpty(phone)) {
                            toast("请输入联系人手机号")
                            return@subscribe
                        }

                        if (phone.length != 11) {
                            toast("请输入11位手机号")
                            return@subscribe
                        }
                        editReceiveAddressRx(
                            receiverState!!,
                            receiverCity!!,
                            receiverDistrict!!,
                            houseNum,
                            name,
                            phone,
                            isDefault
                        )


                    } else {
                        toast("请选择所在区域")
                    }
                }

        } else { // 新建地址
            // New-address mode checks state, city and district instead of the receiver* copies.
            // Those start empty, so a submit before any area pick only shows the region toast.
            RxView.clicks(binding.btnAdd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(
                            district
                        )
                    ) {
                        val houseNum = binding.etNum.text.toString()
                        if (TextUtils.isEmpty(houseNum)) {
                            toast("请输入门牌号")
                            return@subscribe
                        }

                        val name = binding.tvContansNum.text.toString()
                        if (TextUtils.isEmpty(name)) {
                            toast("请输入收货人姓名")
                            return@subscribe
                        }

                        val phone = binding.tvPhoneNum.text.toString()
                        if (TextUtils.isEmpty(phone)) {
                            toast("请输入联系人手机号")
                            return@subscribe
                        }

                        if (phone.length != 11) {
                            toast("请输入11位手机号")
                            return@subscribe
                        }
                        // Passes the picked region, the current form text and the current
                        // isDefault flag.
                        requestAddAddress(state!!, city!!, district!!, houseNum, name, phone, isDefault)
                    } else {
                        toast("请选择所在区域")
                    }
                }
        }
    }

    override fun onLoad() {
        super.onLoad()
    }

    /**
     *  新建地址
     *
     */
    private fun requestAddAddress(
        sheng: String,
        shi: String,
        qu: String,
        houseNum: String,
        name: String,
        phone: String,
        isDefault: Boolean
    ) {
        // Builds the body key by key with the same key names the edit request uses, plus no id.
        // latitude and longitude get !!, so this path needs them set; in this mode only an area
        // pick provides them.
        val map = HashMap<String, Any>()
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        map["receiverName"] = name
        map["receiverMobile"] = phone
        map["receiverState"] = sheng
        map["receiverCity"] = shi
        map["receiverDistrict"] = qu
        map["receiverAddress"] = houseNum
        map["isDefault"] = isDefault
        map["latitude"] = latitude!!
        map["longitude"] = longitude!!

        // The call runs on the io scheduler and the callbacks on the main thread, so the observer
        // can show toasts, touch views and finish the activity.
        KRetrofitFactory.createService(Api::class.java)
            .addReceiveAddressRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                // showLoading here and stopLoading through hideLoading bracket the request with
                // the loading indicator that findControls set up.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Posts the event before finishing so EventBus subscribers can react. The event
                // carries no address data, so a subscriber must fetch the list again itself.
                override fun onSuccess(t: BaseAppEntity<String>) {
                    toast("地址添加成功！")
                    EventBus.getDefault().post(AddNewAddressEvent())
                    finish()
                }

                // Shows the message carried by the response entity.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login screen without finishing this activity, so leaving login returns
                // to this form.
                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            this@AddAddressReportActivity,
                            LoginPreActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
    /**
     *   选择好地址后新建地址
     *
     */
    private fun requestChooseAddAddress(
        sheng: String,
        shi: String,
        qu: String,
        houseNum: String,
        name: String,
        phone: String,
        isDefault: Boolean
    ) {
        // Builds the same map and makes the same addReceiveAddressRx call as requestAddAddress,
        // with identical callbacks. The only difference is which branch of initControls calls it.
        val map = HashMap<String, Any>()
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        map["receiverName"] = name
        map["receiverMobile"] = phone
        map["receiverState"] = sheng
        map["receiverCity"] = shi
        map["receiverDistrict"] = qu
        map["receiverAddress"] = houseNum
        map["isDefault"] = isDefault
        map["latitude"] = latitude!!
        map["longitude"] = longitude!!

        KRetrofitFactory.createService(Api::class.java)
            .addReceiveAddressRx(map)
            .subscribeOn(Schedulers.io())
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

                override fun onSuccess(t: BaseAppEntity<String>) {
                    toast("地址添加成功！")
                    EventBus.getDefault().post(AddNewAddressEvent())
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            this@AddAddressReportActivity,
                            LoginPreActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
    /**
     * 编辑地址
     */
    private fun editReceiveAddressRx(
        sheng: String,
        shi: String,
        qu: String,
        houseNum: String,
        name: String,
        phone: String,
        isDefault: Boolean
    ) {
        // Adds id from addressId to the same keys the create requests send, and calls
        // editReceiveAddressRx instead of addReceiveAddressRx.
        showLoading()
        val map = HashMap<String, Any>()
        map["id"] = addressId
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        map["receiverName"] = name
        map["receiverMobile"] = phone
        map["receiverState"] = sheng
        map["receiverCity"] = shi
        map["receiverDistrict"] = qu
        map["receiverAddress"] = houseNum
        map["isDefault"] = isDefault
        map["latitude"] = latitude!!
        map["longitude"] = longitude!!
        KRetrofitFactory.createService(Api::class.java)
            .editReceiveAddressRx(map)
            .subscribeOn(Schedulers.io())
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

                // EditNewAddressEvent carries the submitted values so subscribers can update
                // without another request. latitude and longitude are read again at callback time,
                // so they reflect any area pick made before the submit.
                override fun onSuccess(t: BaseAppEntity<String>) {
                    toast("地址修改成功！")
                    EventBus.getDefault().post(
                        EditNewAddressEvent(
                            sheng, shi, qu, houseNum,
                            name, phone, latitude!!, longitude!!, isDefault
                        )
                    )
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            this@AddAddressReportActivity,
                            LoginPreActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * Shows a floating layout pinned to the top of this activity. Inside its layout callback, it
     * shows a shadowless popup built from ShowLocationPermissionDialog, which is destroyed when
     * dismissed.
     */
    fun showCameraPermission() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_location_dialog) { view ->
                XPopup.Builder(this@AddAddressReportActivity)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onShow(popupView: BasePopupView) {

                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            // Dismissing the popup also removes the floating layout, so the layout
                            // goes away along with the popup.
                            EasyFloat.dismiss();
                        }

                        override fun onBackPressed(popupView: BasePopupView): Boolean {
                            return false
                        }

                        override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {

                        }

                        override fun beforeShow(popupView: BasePopupView) {

                        }

                        override fun beforeDismiss(popupView: BasePopupView) {

                        }

                        override fun onCreated(popupView: BasePopupView) {

                        }

                        override fun onClickOutside(popupView: BasePopupView) {

                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

                        }
                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ShowLocationPermissionDialog(this@AddAddressReportActivity) {
                            // The dialog action first removes the floating layout, then requests
                            // fine and coarse location together, with
                            // AddAddressReportActivityLocationPermissionCallback receiving the
                            // result. The area picker is not opened here; the user taps the area
                            // row again.
                            EasyFloat.dismiss()
                            XXPermissions.with(this@AddAddressReportActivity)
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                .request(AddAddressReportActivityLocationPermissionCallback(this@AddAddressReportActivity))
                        }
                    )
                    .show()
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback(AddAddressReportActivityLocationPermissionFloatCallbacks)
            .show()
    }
    /**
     * Acts only on the area picker's OK result when data is present. A cancel, a null intent or
     * another request code leaves every field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE_ADDRESS) {
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    state = data.getStringExtra("sheng")
                    city = data.getStringExtra("shi")
                    district = data.getStringExtra("qu")
                    // Copies the pick into the receiver* fields too, so edit-mode and
                    // chosen-address submits send the new region instead of the one from the
                    // intent.
                    receiverState = state
                    receiverCity = city
                    receiverDistrict = district
                    // For example, sheng A, shi B and qu C display as ABC, the same format
                    // initControls uses for the intent values.
                    binding.tvChooseNum.text = "" + state + city + district
                    binding.etNum.setText(data.getStringExtra("selectAddress"))
                    // Moves the cursor to the end of the filled address, so typing continues after
                    // the picked text.
                    binding.etNum.setSelection(binding.etNum.text!!.length)
                    // The coordinates are replaced with whatever the picker returns, including
                    // null when the extra is absent.
                    latitude = data.getStringExtra("latitude")
                    longitude = data.getStringExtra("longitude")
                }
            }
        }
    }

    companion object {
        /**
         * Sets only addaddress, so the form starts empty and the region and coordinates must come
         * from an area pick.
         */
        fun addJump(
            mContext: Activity, isAdd: Boolean
        ) {
            val intent =
                android.content.Intent(
                    mContext,
                    AddAddressReportActivity::class.java
                )
            intent.putExtra("addaddress", isAdd)
            mContext.startActivity(intent)
        }

        /**
         * The keys written here must match those read in setHeader and initControls.
         * addChooseaddress is not set, so the screen opens in edit mode or new-address mode
         * depending on isAdd.
         */
        fun editJump(
            mContext: Activity,
            id: Int,
            receiverName: String,
            receiverMobile: String,
            receiverState: String,
            receiverCity: String,
            receiverDistrict: String,
            receiverAddress: String,
            isDefault: Boolean,
            latitude: String,
            longitude: String,
            isAdd: Boolean
        ) {
            val intent =
                android.content.Intent(
                    mContext,
                    AddAddressReportActivity::class.java
                )
            intent.putExtra("addaddress", isAdd)
            intent.putExtra("addressId", id)
            intent.putExtra("receiverName", receiverName)
            intent.putExtra("receiverMobile", receiverMobile)
            intent.putExtra("receiverState", receiverState)
            intent.putExtra("receiverCity", receiverCity)
            intent.putExtra("receiverDistrict", receiverDistrict)
            intent.putExtra("receiverAddress", receiverAddress)

            intent.putExtra("isDefault", isDefault)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)

            mContext.startActivity(intent)
        }
    }
}
