/*
 * Lets the user filter bill groups, tick bill lines, see the summed amount of the ticked lines and
 * submit them to create a payment order. onLoad and every filter change call onRefushData, which
 * builds a query map from the filter fields and loads the returned groups into the adapter.
 * refushPrice then recomputes the total and the check-all state from the isChoose and
 * parentIsChoose flags held on that adapter data. It also runs on each RefushPriceEvent from
 * EventBus. The submit button sends the ticked line ids, with leaseType and sourceIdsStr from the
 * last load that returned groups, to creLeaseBillPayOrd, and a BillPaySuccessEvent finishes the
 * screen.
 */
package com.solvivia.toclient.function.bill

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityChooseBillForPayBinding
import com.solvivia.toclient.dialog.ChooseBillScreenDialog
import com.solvivia.toclient.dialog.ChooseDateDialog
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.BillPayOrdBean
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.LeaseBillInfoBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.BillPaySuccessEvent
import com.solvivia.toclient.rxbus.event.RefushPriceEvent
import com.solvivia.toclient.ui.adapter.ChooseBillForPayAdapter
import com.solvivia.toclient.utils.BigDecimalUtil
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class ChooseBillForPayActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, so every filter field below starts empty and the first
         * load is unfiltered.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, ChooseBillForPayActivity::class.java))
        }
    }

    private lateinit var binding: ActivityChooseBillForPayBinding

    private lateinit var mAdapter: ChooseBillForPayAdapter

    /**
     * Mirrors the check-all icon; refushPrice and the check-all click handler are the only places
     * that change it, and both keep it matched to the icon they set.
     */
    private var checkall = false

    /**
     * Built once in initControls with isDestroyOnDismiss(false), so each tap on the title's right
     * icon shows this same popup instance again rather than a new one.
     */
    private lateinit var screenDialog: BasePopupView

    /**
     * Filter values for the bill query; an empty string means the key is left out of the request
     * map in onRefushData.
     */
    private var lineStatus = ""
    private var whetherEnd = ""
    private var collectionStartTime = ""
    private var collectionEndTime = ""
    private var leaseType = ""
    private var sourceIdsStr = ""
    private var storeName = ""
    /**
     * These three are nullable; TextUtils.isEmpty treats null the same as an empty string, so a
     * null value is never put into the map and the later !! cannot be reached with null.
     */
    private var state: String? = ""
    private var city: String? = ""
    private var district: String? = ""

    override fun setContent() {
        super.setContent()
        binding = ActivityChooseBillForPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "选择账期"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Registered here and unregistered in doRecyle; the two onMessageEvent handlers are told
        // apart by their parameter type.
        EventBus.getDefault().register(this);
        mAdapter = ChooseBillForPayAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        binding.titleLayout.rightclick.setImageResource(R.drawable.icon_classication)
        binding.titleLayout.rightclick.visibility = View.VISIBLE
        // The screen dialog's callback stores its four values, swaps the title icon to show
        // whether any filter is active, and reloads.
        screenDialog = XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(
            ChooseBillScreenDialog(
                this
            ) { storeName, state, city, district ->
                this.storeName = storeName
                this.state = state
                this.city = city
                this.district = district
                // The default icon is restored only when all four values are empty; one non-empty
                // value, such as a city alone, selects the other icon.
                if (TextUtils.isEmpty(storeName) && TextUtils.isEmpty(state) && TextUtils.isEmpty(
                        city
                    ) && TextUtils.isEmpty(
                        district
                    )
                ) {
                    binding.titleLayout.rightclick.setImageResource(R.drawable.icon_classication)
                } else {
                    binding.titleLayout.rightclick.setImageResource(R.drawable.icon_classification)
                }
                // Reloads even when every value was cleared, so removing the filters brings back
                // the unfiltered list.
                onRefushData()
            })
    }

    /**
     * Runs on the main thread because refushPrice writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefushPriceEvent){
        refushPrice()
    }

    /**
     * Closes this screen once a bill payment is reported as successful.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: BillPaySuccessEvent?){
        finish()
    }

    /**
     * Sums uncollectedAmount of every ticked line in every group by passing both operands as
     * strings to BigDecimalUtil.add. Example: ticked lines of "10.5" and "3.25" give 0.0 + 10.5 =
     * 10.5, then 10.5 + 3.25 = 13.75, shown as 13.75.
     */
    fun refushPrice(){
        var totalPrice = 0.0
        mAdapter.data.forEach { vo ->
            vo.leaseBillLines.forEach { line ->
                if (line.isChoose) {
                    totalPrice = BigDecimalUtil.add(
                        totalPrice.toString(),
                        line.uncollectedAmount
                    )
                }
            }
        }
        // The check-all state follows the group flag parentIsChoose, not the line flags. With an
        // empty list both sizes are 0, so the icon shows checked and checkall becomes true.
        val chooseList = mAdapter.data.filter {
            it.parentIsChoose
        }
        if (chooseList.size == mAdapter.data.size){
            binding.ivCheckAll.setImageResource(R.drawable.icon_choose_check)
            checkall = true
        }else{
            binding.ivCheckAll.setImageResource(R.drawable.icon_choose_uncheck)
            checkall = false
        }
        // Formats with two decimals in the default locale, so 13.755 could display as 13.76.
        binding.tvPrice.text = "合计金额:￥${String.format("%.2f", totalPrice)}"
    }

    override fun setListener() {
        super.setListener()
        // Clicks within one second of the last accepted one are dropped, so one tap opens one
        // picker.
        RxView.clicks(binding.llPersion).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            XPopup.Builder(this).isDestroyOnDismiss(true).isViewMode(true)
                .asCustom(ChooseDateDialog(this) { start, end ->
                    val start_ = SimpleDateFormat("MM/dd").format(Date(start))
                    val end_ = SimpleDateFormat("MM/dd").format(Date(end))
                    binding.tvOriginatorId.text = "${start_}-${end_}"
                    binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))

                    val start_2 = SimpleDateFormat("yyyy-MM-dd").format(Date(start))
                    val end_2 = SimpleDateFormat("yyyy-MM-dd").format(Date(end))
                    collectionStartTime = start_2
                    collectionEndTime = end_2
                    binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                    onRefushData()
                }).show()
        }

        // Built once per setListener call, so the same list and ChooseBean objects are handed to
        // the dialog on every opening.
        val typeList = mutableListOf<ChooseBean>()
        typeList.add(ChooseBean("全部", false))
        typeList.add(ChooseBean("已逾期", false))
        typeList.add(ChooseBean("应付款", false))
        typeList.add(ChooseBean("待付款", false))
        RxView.clicks(binding.llType).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            XPopup.Builder(this).isDestroyOnDismiss(true).isViewMode(true)
                .asCustom(SeleteFunctionDialog(this, typeList) {
                    // Each label sets lineStatus to a fixed code and reloads; the first option
                    // clears it to an empty string so no lineStatus key is sent.
                    if ("全部" == it.name) {
                        lineStatus = ""
                        binding.tvType.setText("全部")
                        binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                        onRefushData()
                    } else if ("已逾期" == it.name) {
                        lineStatus = "3"
                        binding.tvType.setText("已逾期")
                        binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                        onRefushData()
                    } else if ("应付款" == it.name) {
                        lineStatus = "5"
                        binding.tvType.setText("应付款")
                        binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                        onRefushData()
                    } else if ("待付款" == it.name) {
                        lineStatus = "2"
                        binding.tvType.setText("待付款")
                        binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                        onRefushData()
                    }
                }).show()
        }

        // The first option sends no whetherEnd key, the second sends "1" and the third "0".
        val isEndList = mutableListOf<ChooseBean>()
        isEndList.add(ChooseBean("全部", false))
        isEndList.add(ChooseBean("是", false))
        isEndList.add(ChooseBean("否", false))
        RxView.clicks(binding.llDate).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            XPopup.Builder(this).isDestroyOnDismiss(true).isViewMode(true)
                .asCustom(SeleteFunctionDialog(this, isEndList) {
                    if ("全部" == it.name) {
                        whetherEnd = ""
                        binding.tvDate.setText("全部")
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                        onRefushData()
                    } else if ("是" == it.name) {
                        whetherEnd = "1"
                        binding.tvDate.setText("是")
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                        onRefushData()
                    } else if ("否" == it.name) {
                        whetherEnd = "0"
                        binding.tvDate.setText("否")
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                        onRefushData()
                    }
                }).show()
        }

        // Toggles every group and every line to the same state. The throttle is 10 ms rather than
        // one second, so quick repeated taps still toggle.
        RxView.clicks(binding.ivCheckAll).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe {
            if (!checkall){
                checkall = true
                mAdapter.data.forEach { vo ->
                    vo.parentIsChoose = true
                    vo.leaseBillLines.forEach { line ->
                        line.isChoose = true
                    }
                }
                binding.ivCheckAll.setImageResource(R.drawable.icon_choose_check)
            }else{
                checkall = false
                mAdapter.data.forEach { vo ->
                    vo.parentIsChoose = false
                    vo.leaseBillLines.forEach { line ->
                        line.isChoose = false
                    }
                }
                binding.ivCheckAll.setImageResource(R.drawable.icon_choose_uncheck)
            }
            // A full refresh is used because every row's flags may have changed; refushPrice then
            // recomputes the total for the new selection.
            mAdapter.notifyDataSetChanged()
            refushPrice()
        }
        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Guards against submitting before any groups are loaded or after a load that returned
            // none.
            if (mAdapter.data.isNullOrEmpty()) {
                toast("暂无账单数据")
                return@subscribe
            }
            // Ids are collected in adapter order, group by group, and only from lines whose
            // isChoose is set.
            val lineIds = mutableListOf<Int>()
            mAdapter.data.forEach { vo ->
                vo.leaseBillLines.forEach { line ->
                    if (line.isChoose) {
                        lineIds.add(line.id)
                    }
                }
            }
            if (lineIds.isNullOrEmpty()) {
                toast("请先勾选账期")
                return@subscribe
            }
            // leaseType and sourceIdsStr are taken from the last load that returned groups, since
            // an empty load does not overwrite them.
            creLeaseBillPayOrd(leaseType, sourceIdsStr, lineIds)
        }
        // Opens the reused screen dialog, which still shows its last entries.
        RxView.clicks(binding.titleLayout.rightclick).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                screenDialog.show()
            }
    }

    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register call in initControls, so events stop reaching this activity once
        // it is being torn down.
        EventBus.getDefault().unregister(this);
    }

    override fun onLoad() {
        super.onLoad()
        // The initial load, using whatever filter values are set at this point, which are all
        // empty on first start.
        onRefushData()
    }

    private fun onRefushData() {
        // Only non-empty filters are added. Example: with lineStatus "3" and a chosen range, the
        // map holds collectionStartTime, collectionEndTime and lineStatus, and no store or region
        // keys.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(storeName)) {
            map["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(state)) {
            map["state"] = state!!
        }
        if (!TextUtils.isEmpty(city)) {
            map["city"] = city!!
        }
        if (!TextUtils.isEmpty(district)) {
            map["district"] = district!!
        }
        if (!TextUtils.isEmpty(collectionStartTime)) {
            map["collectionStartTime"] = collectionStartTime
        }
        if (!TextUtils.isEmpty(collectionEndTime)) {
            map["collectionEndTime"] = collectionEndTime
        }
        if (!TextUtils.isEmpty(lineStatus)) {
            map["lineStatus"] = lineStatus
        }
        if (!TextUtils.isEmpty(whetherEnd)) {
            map["whetherEnd"] = whetherEnd
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // adapter and views can be updated directly in them.
        KRetrofitFactory.createService(Api::class.java).leaseBillInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LeaseBillInfoBean>>() {
                // The loading indicator shown here is cleared in the hideLoading override below.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<LeaseBillInfoBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // When the observer reports an expired login, the login screen is opened on
                    // top of this one, which is not finished.
                    startActivity(Intent(this@ChooseBillForPayActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<LeaseBillInfoBean>) {
                    // On an empty result the empty view is set and the list is cleared. leaseType
                    // and sourceIdsStr are kept as they were.
                    if (t.data.leaseBillTreeVos.isNullOrEmpty()) {
                        mAdapter.setEmptyView(View.inflate(this@ChooseBillForPayActivity, R.layout.item_rx_empty, null))
                        mAdapter.setNewData(t.data.leaseBillTreeVos)
                    } else {
                        mAdapter.setNewData(t.data.leaseBillTreeVos)
                        leaseType = t.data.leaseType
                        sourceIdsStr = t.data.sourceIdsStr
                    }
                    // Runs after every successful load, so the total and the check-all icon always
                    // reflect the flags of the newly loaded data.
                    refushPrice()
                }

            })
    }

    /**
     * Sends the three values as one map; leaseBillLineIds goes as a list of ints rather than a
     * joined string.
     */
    private fun creLeaseBillPayOrd(
        leaseType: String,
        sourceIdsStr: String,
        leaseBillLineIds: MutableList<Int>
    ) {
        val map = HashMap<String, Any>()
        // The values are the ones passed in by the submit handler, which copies the activity
        // fields at the moment of the tap.
        map["leaseType"] = leaseType
        map["sourceIdsStr"] = sourceIdsStr
        map["leaseBillLineIds"] = leaseBillLineIds
        KRetrofitFactory.createService(Api::class.java).creLeaseBillPayOrd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillPayOrdBean>>() {
                // Same loading and error handling as the list request in onRefushData, with the
                // login screen opened on an expired login.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillPayOrdBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ChooseBillForPayActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<BillPayOrdBean>) {
                }

            })
    }
}
