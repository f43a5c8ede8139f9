/*
 * Lists the express entries returned by myStoreExpressList, can filter them by store name, and
 * offers a button that calls the customer service number. Every load goes through
 * myInvoiceHeaderList. It runs from onLoad, after the store filter dialog returns a name, and
 * whenever a RefrushInvoiceAddressEvent arrives over EventBus. The binding is created in
 * setContent, so the overrides that use binding have to run after it. A successful response fills
 * the adapter and saves the service phone in phone, and onActivityResult uses that number once the
 * user comes back from the permission settings screen. The EventBus registration made in init is
 * removed in doRecyle.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityInvoicePostAddressBinding
import com.solvivia.toclient.dialog.StoreNameScreenDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.InvoicePostAddressBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.RefrushInvoiceAddressEvent
import com.solvivia.toclient.ui.adapter.InvoicePostAddressAdapter
import com.solvivia.toclient.utils.CommonUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvoicePostAddressActivity : com.solvivia.toclient.function.base.BaseActivity() {


    private lateinit var binding: ActivityInvoicePostAddressBinding
    private lateinit var mAdapter: InvoicePostAddressAdapter
    /**
     * The popup is built once in initControls. Because it is not destroyed on dismiss, each tap on
     * the top-right button shows this same instance again.
     */
    private lateinit var screenDialog: BasePopupView
    /**
     * This stays empty until the first successful load, so a dial attempt from onActivityResult
     * before that would pass an empty number.
     */
    private var phone = ""
    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, InvoicePostAddressActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        // The binding is assigned here, and every later override that touches binding depends on
        // this having run first.
        binding = ActivityInvoicePostAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // This subscription is paired with the unregister call in doRecyle, which keeps the
        // activity from receiving events after it is recycled.
        EventBus.getDefault().register(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "邮寄地址"
        binding.topBg.tvFinish.text = "查询门店"
        binding.topBg.tvFinish.visibility = View.VISIBLE
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = InvoicePostAddressAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // The empty view appears whenever setNewData is given an empty list, for example when a
        // store filter matches nothing.
        mAdapter.setEmptyView(
            View.inflate(
                this, R.layout.item_rx_empty, null
            )
        )

        screenDialog = XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(StoreNameScreenDialog(this) { storeName ->
                this.storeName = storeName
                myInvoiceHeaderList()
            })
    }

    /**
     * An empty value means no filter. For example, "" sends an empty map, while "A" sends
     * {storeName: "A"}.
     */
    private var storeName: String = ""

    /**
     * Runs on the main thread, so the reload and the adapter update it triggers happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushInvoiceAddressEvent) {
        //邮寄地址
        myInvoiceHeaderList()
    }

    override fun setListener() {
        super.setListener()
        // Only the first click in each one-second window gets through, so a double tap opens the
        // dialog once.
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            screenDialog.show()
        }
    }

    override fun onLoad() {
        super.onLoad()
        myInvoiceHeaderList()
    }

    private fun myInvoiceHeaderList() {
        val mMap = java.util.HashMap<String, Any>()
        if (!TextUtils.isEmpty(storeName)) {
            mMap["storeName"] = storeName
        }
        // The request runs on an IO thread, and its callbacks come back on the main thread because
        // they touch the adapter and the views.
        KRetrofitFactory.createService(Api::class.java)
            .myStoreExpressList(mMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoicePostAddressBean>>() {

                // The loading indicator is shown when the request starts and stopped in
                // hideLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<InvoicePostAddressBean>) {
                    // The list is replaced, not appended to, so a filtered load fully overwrites
                    // the previous results.
                    mAdapter.setNewData(t.data.expressList)
                    phone = t.data.customerServicePhone
                    // The call button gets no handler until a load succeeds. Each success adds
                    // another click subscription, and that subscription dials the number from its
                    // own response.
                    RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            XXPermissions.with(this@InvoicePostAddressActivity)
                                .permission(Permission.CALL_PHONE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        CommonUtils.TelWithPhone(
                                            SolviviaApplication.instance(),
                                            t.data.customerServicePhone
                                        )

                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        never: Boolean
                                    ) {

                                        // If permission is denied, the user is sent to the system
                                        // permission screen. Any exception from opening it is
                                        // printed and ignored, and the screen stays as it is.
                                        toast("请开启权限")
                                        try {
                                            XXPermissions.startPermissionActivity(
                                                this@InvoicePostAddressActivity,
                                                arrayOf(Permission.CALL_PHONE)
                                            )
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    }

                                })
                        }

                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<InvoicePostAddressBean>) {

                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoicePostAddressActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1025 leads to a call. The permission is checked again because the user
        // may have left the settings screen without granting it. The number comes from the saved
        // phone field, not from a response.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this@InvoicePostAddressActivity, Permission.CALL_PHONE)) {
                CommonUtils.TelWithPhone(
                    SolviviaApplication.instance(),
                    phone
                )
            }

        }
    }

    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }
}
