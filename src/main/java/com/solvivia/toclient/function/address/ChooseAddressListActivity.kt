/*
 * Lists the signed-in user's saved receiving addresses and lets them pick, edit, delete or add
 * one. refreshData is the single path that loads the list: it requests the addresses on an IO
 * thread, switches to the main thread and hands the result to the adapter. It runs on load, after
 * a delete and whenever one of three EventBus address events arrives, which is why the activity
 * registers with EventBus in init and unregisters in doRecyle. Picking a row posts the chosen
 * address as an event and closes the screen, while onResume and onPause record page-enter and
 * page-exit analytics around each visible period.
 */
package com.solvivia.toclient.function.address

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.databinding.ActivityChooseAddressBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.ListAddressBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.AddNewAddressEvent
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.EditNewAddressEvent
import com.solvivia.toclient.rxbus.event.EmptyMallAddressEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefushAddressEvent
import com.solvivia.toclient.ui.adapter.ReceiveAddressAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.ToastUtils
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * setListener dereferences the lateinit mAdapter, so it only works after initControls has built
 * the adapter.
 */
class ChooseAddressListActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with no extras, so the "selectAddress" flag read in init falls back to
         * false.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, ChooseAddressListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * Inflated in setContent; binding.recy and binding.btnAddAddress are read through it later, so
     * nothing may touch it before setContent runs.
     */
    private lateinit var binding: ActivityChooseAddressBinding
    private lateinit var mAdapter: ReceiveAddressAdapter

    /**
     * Read from the "selectAddress" intent extra and passed unchanged to the adapter constructor;
     * it is never changed after init.
     */
    private var isAddAddress = false
    private var orderId = -1
    private var openDefort=false

    override fun setContent() {
        super.setContent()
        binding= ActivityChooseAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun init() {
        super.init()
        // Must stay paired with the unregister in doRecyle, because EventBus throws if the same
        // subscriber registers twice while still registered.
        EventBus.getDefault().register(this)
        isAddAddress = intent.getBooleanExtra("selectAddress", false)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "地址列表"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = ReceiveAddressAdapter(this, isAddAddress)
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter

    }

    override fun onLoad() {
        super.onLoad()
        refreshData()
    }

    /**
     * All three subscribers just reload the whole list; MAIN thread mode keeps the adapter updates
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateAddressListEvent: RefushAddressEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateAddressListEvent: AddNewAddressEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateAddressListEvent: EditNewAddressEvent) {
        refreshData()
    }

    override fun setListener() {
        super.setListener()
        // The position i indexes the adapter's data directly, and each element is cast to
        // ListAddressBean, so the list must hold only that type.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, i: Int ->
            val bean = mAdapter.getData().get(i) as ListAddressBean
            // The row is flagged and redrawn before the screen closes, and the selected address
            // plus its id travel to listeners inside ChooseAddressToRepairEvent.
            bean.isSelece = true
            mAdapter.notifyDataSetChanged()
            EventBus.getDefault().post(
                ChooseAddressToRepairEvent(
                    bean.receiverState, bean.receiverCity,
                    bean.receiverDistrict, bean.receiverAddress, bean.receiverName,
                    bean.receiverMobile, bean.latitude, bean.longitude, bean.isDefault,  bean.id))
            finish()
        }
        mAdapter.setOnDeleteCilckListener(object : ReceiveAddressAdapter.DeleteClicker {
            override fun onEditClick( id:Int,position: Int, item: ListAddressBean) {
                edit(id,item)
            }
            override fun onDelClick(item: ListAddressBean) {
                // The delete request is sent only from the confirm callback; cancelling leaves the
                // list untouched.
                BaseNoticeDialog.Builder(this@ChooseAddressListActivity, "确定", "提示", "确认删除地址吗？", object : BaseNoticeDialog.OnConfirmListener {
                    override fun onClick(dialog: Dialog) {
                        delete(item.id)
                    }
                }, object : BaseNoticeDialog.OnCancelListener {
                    override fun onClick(dialog: Dialog) {}
                }).create().show()
            }
        })

        // throttleFirst drops taps for one second after a passing tap, so taps at 0 ms, 400 ms and
        // 1200 ms open the add page twice, not three times.
        RxView.clicks(binding.btnAddAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddAddressReportActivity.addJump(this,true )
        }
    }

    /**
     * Every call hits the server again with the current user id; there is no local cache, so
     * callers rely on this to show deletions and edits.
     */
    private fun refreshData() {
        val userId = LoginManager.getInstance().getUserId(this)
        KRetrofitFactory.createService(Api::class.java)
            .listReceiveAddressRx(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<ListAddressBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Extends the observer's own hideLoading hook so this activity's loading view
                // stops as well.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // Opens the login screen on top of this one without finishing it.
                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@ChooseAddressListActivity, LoginPreActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<ListAddressBean>>) {
                    // A null or empty result posts EmptyMallAddressEvent, but t.data is still
                    // passed to the adapter, so an empty reply replaces whatever rows were shown
                    // before.
                    if (t.data==null||t.data.isEmpty()){
                        EventBus.getDefault().post(EmptyMallAddressEvent())
                    }
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<ListAddressBean>>) {
                    toast(t.message)
                }
            })
    }

    /**
     * Called from the delete dialog's confirm button; on success the list is fetched again so the
     * removed row disappears.
     */
    internal fun delete(id: Int) {
        KRetrofitFactory.createService(Api::class.java).delReceiveAddressRx(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {


                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Errors here are shown through ToastUtils with the application context, while
                    // refreshData uses the activity's toast helper.
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            this@ChooseAddressListActivity,
                            LoginPreActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("地址删除成功")
                    refreshData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    ToastUtils.showToast(applicationContext, t.message)
                }
            })
    }

    /**
     * Sends the item's current fields to the edit page; this screen updates only when an
     * EditNewAddressEvent reaches it.
     */
    private fun edit(id:Int, item:ListAddressBean) {
        AddAddressReportActivity.editJump(this, id, item.receiverName, item.receiverMobile,
            item.receiverState, item.receiverCity, item.receiverDistrict,
            item.receiverAddress, item.isDefault, item.latitude, item.longitude,false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Open the add-address page once location permission has been granted
        if (requestCode == 1025) {
            // If the permission is still missing when the result comes back, nothing opens and no
            // message is shown.
            if (XXPermissions.isGranted(this, "android.permission.ACCESS_FINE_LOCATION")) {
                AddAddressReportActivity.addJump(this, true)
            }
        }
    }

    override fun doRecyle() {
        super.doRecyle()
        // Removes the subscription made in init so events stop reaching this activity once it is
        // recycled.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reset on every onResume, so each pause measures only the latest visible period.
     */
    private var openTime: Long = 0
    private val pageCode: String = "addressManagement"
    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis()
        // The enter event sends an empty stay-time field; only the exit event carries a duration.
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Example: resumed at 10,000 ms and paused at 13,500 ms gives a pageStayTime of 3500, sent
        // as the string "3500"; the exit timestamp is a second clock read, so it can be a few
        // milliseconds later than the one used here.
        var pageStayTime = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                pageStayTime.toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

}
