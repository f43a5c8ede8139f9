/*
 * Shows one piece of equipment, loaded by its number, and offers actions on it: chat, record
 * lists, a web report, quick repair, quick receive and unbinding. The number arrives under the
 * "orderId" extra set by jump(), is read in init(), and drives both requests and the record-list
 * navigation. onLoad() fetches the detail with requestRepairDetail(). Its success callback fills
 * the header views, feeds the two image grids built in initControls(), and only then wires the
 * report, repair and receive buttons to the returned data. Unbinding is offered behind a
 * confirmation dialog, and unBindEquipmentBySelf() posts RefushDeviceEvent and closes the screen
 * once the server accepts it.
 */
package com.solvivia.toclient.function.device

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.solvivia.toclient.R
import com.solvivia.toclient.common.Constant
import com.solvivia.toclient.databinding.ActivityEqumentDetailBinding
import com.solvivia.toclient.dialog.ServiceEndDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.acquisition.ListAcquisitionRecordActivity
import com.solvivia.toclient.function.acquisition.ReceiveItemsActivity
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.message.ChatActivity
import com.solvivia.toclient.function.repair.RepairRecordListActivity
import com.solvivia.toclient.function.repair.RepairReportActivity
import com.solvivia.toclient.function.webview.WebViewActivity
import com.solvivia.toclient.http.bean.EquipmentDetailBean
import com.solvivia.toclient.http.bean.LoginData
import com.solvivia.toclient.http.bean.RepairDetailData
import com.solvivia.toclient.http.bean.ReportFault
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.RefushDeviceEvent
import com.solvivia.toclient.ui.adapter.ArrayTextOrderTipAdapter
import com.solvivia.toclient.ui.adapter.ServiceRecordingAdapter
import com.solvivia.toclient.ui.widgets.GridSpacingItemDecoration
import com.solvivia.toclient.utils.PermissionsUtil
import com.solvivia.toclient.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class EquimentDetailActivity : BaseActivity() {

    /**
     * Assigned in setContent(). setHeader(), initControls() and the request callbacks all read it,
     * so none of them may run before setContent(), or the lateinit access throws.
     */
    private lateinit var binding: ActivityEqumentDetailBinding
    private lateinit var faultImgAdapter: ServiceRecordingAdapter
    private lateinit var faultImgAdapter2: ServiceRecordingAdapter
    /**
     * Registered as a lifecycle observer in init() and removed again in onDestroy().
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var mLabelAdapter: ArrayTextOrderTipAdapter
    private var onlyShow = false
    private var orderDetailData: RepairDetailData? = null
    private var permissionsUtil: PermissionsUtil? = null
    private var reportFault: MutableList<ReportFault>? = null
    private var userInfo: LoginData.User? = null
    /**
     * Equipment number for this screen. It starts empty and is replaced in init() from the intent,
     * and onLoad() requests nothing while it stays empty.
     */
    private var equimentNo = ""
    override fun setContent() {
        super.setContent()
        binding = ActivityEqumentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        // The number travels under the key "orderId" because jump() stores it there. The !! throws
        // NullPointerException if the activity is started without that extra, while an empty
        // string passes and leaves the screen unloaded.
        equimentNo = intent.getStringExtra("orderId")!!
        userInfo = LoginManager.getInstance().getUserInfo(this)
        mLabelAdapter = ArrayTextOrderTipAdapter(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        // Every click stream here uses throttleFirst(1, SECONDS): the first tap passes and further
        // taps within the next second are dropped, so a double tap opens a screen only once.
        RxView.clicks(binding.llChart)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChatActivity.startChatActivity(this@EquimentDetailActivity)
            }
        RxView.clicks(binding.ccFindMore)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Record lists are filtered by this screen's equipment number, the same value sent
                // to the detail and unbind requests.
                RepairRecordListActivity.jumpWithEquipmentNo(this@EquimentDetailActivity,equimentNo)
            }
        RxView.clicks(binding.ccFindMore2)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ListAcquisitionRecordActivity.jumpWithNo(this,equimentNo)
            }
        RxView.clicks(binding.ivQrcode)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

            }
        //解绑
        RxView.clicks(binding.btnReceive)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Unbinding happens only after the user confirms. The confirm action is handled by
                // EquimentDetailActivityUnbindListener, and cancel only closes the dialog.
                BaseNoticeDialog.Builder(
                    this, "确定", "提示",
                    "确认解绑该设备吗"
                    , EquimentDetailActivityUnbindListener(this),
                    object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog) {
                        }
                    }
                ).create().show()
            }
        RxView.clicks(binding.backIcon)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Both grids start out on this one empty list object. Real content arrives only through
        // setNewData() in the detail callback.
        var data = ArrayList<String>()
        faultImgAdapter = ServiceRecordingAdapter(R.layout.item_service_record, data)
        // Four columns, with 12 dp converted to pixels for the spacing so the gap scales with
        // screen density.
        binding.rvReceive.layoutManager = GridLayoutManager(this, 4)
        binding.rvReceive.adapter  = faultImgAdapter
        binding.rvReceive.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dp2px(this, 12f), true
            )
        )
        // While the list is empty the item_empty layout shows. The user sees it before the detail
        // arrives and when the server sends no images for this grid.
        faultImgAdapter.setEmptyView(R.layout.item_empty,binding.rvReceive)

        // Set up like the first grid, with the same column count and spacing, and given the same
        // starting list.
        faultImgAdapter2 = ServiceRecordingAdapter(R.layout.item_service_record, data)
        binding.tipsOrangeRecy.layoutManager = GridLayoutManager(this, 4)
        binding.tipsOrangeRecy.adapter = faultImgAdapter2
        faultImgAdapter2.setEmptyView(R.layout.item_empty,binding.tipsOrangeRecy)
        binding.tipsOrangeRecy.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dp2px(this, 12f), true
            )
        )
    }

    override fun setListener() {
        super.setListener()

    }

    override fun onLoad() {
        super.onLoad()
        // A blank number would make a pointless request, so the screen then stays with its empty
        // views.
        if (!TextUtils.isEmpty(equimentNo)) {
            requestRepairDetail()
        }
    }

    companion object {
        /**
         * Call this to open the screen. The key "orderId" must match the one init() reads.
         */
        fun jump(mContext: Context, equimentNo: String) {
            val intent = Intent(mContext, EquimentDetailActivity::class.java)
            intent.putExtra("orderId", equimentNo)

            mContext.startActivity(intent)
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addObserver() from init(), so the activity's lifecycle no longer holds
        // homePageApi.
        lifecycle.removeObserver(homePageApi)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fetches the equipment detail on the io scheduler and delivers every callback on the main
     * thread, so the overrides below may touch views directly.
     */
    private fun requestRepairDetail() {
        KRetrofitFactory.createService(Api::class.java).equipmentDetail(
           equimentNo
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<EquipmentDetailBean>>() {
                // showLoading() here is paired with stopLoading() in hideLoading(), so the
                // indicator follows the observer's own loading state.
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

                // An expired session opens LoginActivity on top. This screen is not finished and
                // stays on the back stack.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@EquimentDetailActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<EquipmentDetailBean>?) {
                        // The response may arrive after the user has left. Glide.with() rejects a
                        // destroyed activity, so the update stops here once the activity is
                        // finishing or gone.
                        if (isFinishing || isDestroyed) return
                        Glide.with(this@EquimentDetailActivity)
                            .load(t?.data?.imgUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivEquipment)

                        // Kotlin turns a null operand of + into the text "null". With equmentNo
                        // null, the number line reads "设备编号：null". storeState "A", storeCity null
                        // and storeDistrict "C" give "AnullC".
                        binding.tvEquipmentName.text = t?.data?.equmentName
                        binding.storeName.text =  t?.data?.storeName
                        binding.address.text = "设备编号："+t?.data?.equmentNo
                        binding.time.text = t?.data?.storeState+t?.data?.storeCity+t?.data?.storeDistrict
                    binding.sendTime.text =  t?.data?.storeAddress

                    // serviceRecordImgUrlArr goes to the second grid (tipsOrangeRecy) and
                    // acquisitionRecordImgUrlArr to the first (rvReceive). An empty array leaves
                    // the empty view showing.
                    faultImgAdapter2.setNewData(t?.data?.serviceRecordImgUrlArr)
                    faultImgAdapter.setNewData(t?.data?.acquisitionRecordImgUrlArr)
                    // These three buttons get their click handlers only here. They do nothing
                    // until a detail response has arrived, and each handler reads the response t
                    // captured by this callback.
                    RxView.clicks(binding.btnReport)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // With storeId 15 and equmentNo "E01" the page opened is BASE_URL
                            // followed by "report?type=3&userStoreId=15&equipmentNo=E01".
                            WebViewActivity.JumpToWeb(
                                this@EquimentDetailActivity,
                                Constant.BASE_URL + "report?type=3&userStoreId=" +
                                        t?.data?.storeId
                                        + "&equipmentNo=" + t?.data?.equmentNo
                            )
                        }
                    //快速报修
                    RxView.clicks(binding.quickRepair)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Comparing with == true treats a missing inclAfterSaleServices like
                            // false. Without after-sale coverage, the user gets ServiceEndDialog
                            // instead of the repair form.
                            if (t?.data?.inclAfterSaleServices == true) {
                                var intent = Intent(
                                    this@EquimentDetailActivity,
                                    RepairReportActivity::class.java
                                )
                                // RepairReportActivity receives the equipment and store data under
                                // these keys. addaddress joins state and city with one space, so
                                // "A" and "B" become "A B".
                                intent.putExtra("deviceId", t?.data?.equmentNo)
                                intent.putExtra("storeid", t?.data?.storeId)
                                intent.putExtra("addaddress", t?.data?.storeState+" "+t?.data?.storeCity)
                                intent.putExtra("store_name", t?.data?.storeName)
                                intent.putExtra("img_", t?.data?.imgUrl)
                                intent.putExtra("equmentName",t?.data?.equmentName)
                                intent.putExtra("standard", t?.data?.standard)
                                startActivity( intent)
                                // Closing this screen after the form opens means leaving the form
                                // returns to whatever was below this detail screen.
                                finish()
                            }else{
                                // The popup is destroyed when dismissed and closes on an outside
                                // touch or the back key.
                                XPopup.Builder(this@EquimentDetailActivity)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(true)
                                    .asCustom(ServiceEndDialog(this@EquimentDetailActivity))
                                    .show()
                            }
                        }
                    //快速领取
                    RxView.clicks(binding.quickReceive)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Same coverage check, same extras and same finish() as quick repair,
                            // but the target is ReceiveItemsActivity.
                            if (t?.data?.inclAfterSaleServices == true) {
                                var intent = Intent(
                                    this@EquimentDetailActivity,
                                    ReceiveItemsActivity::class.java
                                )
                                intent.putExtra("deviceId", t?.data?.equmentNo)
                                intent.putExtra("storeid", t?.data?.storeId)
                                intent.putExtra("addaddress", t?.data?.storeState+" "+t?.data?.storeCity)
                                intent.putExtra("store_name", t?.data?.storeName)
                                intent.putExtra("img_", t?.data?.imgUrl)
                                intent.putExtra("equmentName",t?.data?.equmentName)
                                intent.putExtra("standard", t?.data?.standard)
                                startActivity( intent)
                                finish()
                            }else{
                                XPopup.Builder(this@EquimentDetailActivity)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(true)
                                    .asCustom(ServiceEndDialog(this@EquimentDetailActivity))
                                    .show()
                            }
                        }





                }

                // A server-side error code is shown to the user as the response's message text.
                override fun onCodeError(t: BaseAppEntity<EquipmentDetailBean>?) {
                    toast(t?.message)
                }

                // Both requests in this class give "2" as the expired-login code to
                // ExBaseObserver.
                override fun getExpireLoginCode(): String = "2"
            })
    }

    /**
     * Public, so it can be called from outside the class. It unbinds the equipment in equimentNo
     * with the same threading and loading handling as requestRepairDetail().
     */
    fun unBindEquipmentBySelf() {
        KRetrofitFactory.createService(Api::class.java).unBindEquipmentBySelf(
           equimentNo
        )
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
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@EquimentDetailActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                // RefushDeviceEvent goes out on the default EventBus before finish(), so any
                // subscriber can reload its device data while this screen closes.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("设备解绑成功")
                    EventBus.getDefault().post(RefushDeviceEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }
}
