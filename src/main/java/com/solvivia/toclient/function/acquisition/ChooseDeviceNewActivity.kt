/*
 * Shows the user's equipment in a list loaded from the server and hands the tapped item to a next
 * step chosen by the "type" extra. jump() stores that extra, and initControls reads it into
 * jumpType. onLoad fetches the list with an empty store name, and the search box fetches it again
 * with the typed name. Each response replaces the adapter's data. A tap either routes the item and
 * closes this screen, or shows ServiceEndDialog when the item lacks after-sale services. onResume
 * and onPause send page enter and exit analytics, and the exit event carries the time spent on the
 * page.
 */
package com.solvivia.toclient.function.acquisition

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.databinding.ActivityChooseNewBinding
import com.solvivia.toclient.dialog.ServiceEndDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.repair.RepairReportInformationActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.MyequipmentBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.ChooseEquipmentEvent
import com.solvivia.toclient.rxbus.event.DeviceChooseEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.DeviceChooseListAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.SystemUtils
import com.solvivia.toclient.utils.ToastUtils
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

class ChooseDeviceNewActivity : BaseActivity() {

    /**
     * Inflated in setContent, and every later method reads views through it, so setContent must
     * run before them or the lateinit access throws.
     */
    private lateinit var binding: ActivityChooseNewBinding
    private lateinit var mAdapter: DeviceChooseListAdapter

    /**
     * Registered as a lifecycle observer in init and unregistered in doRecyle.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>

    /**
     * Set in onResume and read in onPause: resuming at 1000 ms and pausing at 4500 ms gives a stay
     * time of 3500.
     */
    private var openTime = 0L

    /**
     * Stays -1 when the intent has no "type" extra, which sends a tap to the else branch and posts
     * DeviceChooseEvent.
     */
    private var jumpType = -1

    /**
     * Sent as the page identifier with both the enter and exit analytics events.
     */
    private var pageCode: String = "selectEquipment"

    override fun setContent() {
        super.setContent()
        binding = ActivityChooseNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        mAdapter = DeviceChooseListAdapter()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("选择设备")
        binding.etSearch.hint = "门店名称搜索"
        // Fires on any editor action, not only search. The keyboard is hidden first, then the
        // trimmed text is used as the store-name filter. Returning false leaves the action
        // unconsumed.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            SystemUtils.hideInputmethod(binding.etSearch)
            requestAddress(binding.etSearch.text.toString().trim())
            false
        }
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Read here, before the click listeners run, because every branch of those listeners
        // depends on it.
        jumpType = intent.getIntExtra("type", -1)
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        // Type 1 opens the repair report, type 2 opens item receiving with the store id, type 3
        // posts ChooseEquipmentEvent, and any other value posts DeviceChooseEvent.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MyequipmentBean
            if (bean.inclAfterSaleServices) {
                when (jumpType) {
                    1 -> {
                        RepairReportInformationActivity.jump(
                            this,
                            bean.equmentNo,
                            bean.storeAddress,
                            bean.storeName
                        )
                    }
                    2 -> {
                        ReceiveItemsChooseActivity.jump(this, bean.equmentNo, bean.storeAddress, bean.storeName,bean.storeId)
                    }
                    3->{
                        EventBus.getDefault().post(ChooseEquipmentEvent(bean))
                        finish()
                    }
                    else -> {
                        EventBus.getDefault().post(DeviceChooseEvent(bean))
                        finish()
                    }
                }
                // Runs after every branch, so a valid selection always closes this screen,
                // including after types 1 and 2 start the next activity.
                finish()
            } else {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(ServiceEndDialog(this)).show()
            }
        }

        // Child-view taps repeat the row-tap logic exactly, so any change to routing has to be
        // made in both listeners.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.data[position] as MyequipmentBean
            if (bean.inclAfterSaleServices) {
                when (jumpType) {
                    1 -> {
                        RepairReportInformationActivity.jump(
                            this,
                            bean.equmentNo,
                            bean.storeAddress,
                            bean.storeName
                        )
                    }
                    2 -> {
                        ReceiveItemsChooseActivity.jump(this, bean.equmentNo, bean.storeAddress, bean.storeName,bean.storeId)
                    }
                    3->{
                        EventBus.getDefault().post(ChooseEquipmentEvent(bean))
                        finish()
                    }
                    else -> {
                        EventBus.getDefault().post(DeviceChooseEvent(bean))
                        finish()
                    }
                }
                finish()
            } else{
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(ServiceEndDialog(this)).show()
            }
        }

    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the stay timer on each resume, so each pause reports only the latest visible
        // period.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(PointEventBean("pageEnter",openTime.toString(),pageCode,"",AnalyticsUserIdUtils.getUserId(this),"android"))
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds since the last onResume.
        val stayTime: Long = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),pageCode,
                stayTime.toString(),
                AnalyticsUserIdUtils.getUserId(this),"android"
            )
        )
    }

    override fun onLoad() {
        super.onLoad()
        // The first load sends an empty store name through the same request the search uses.
        requestAddress("")
    }

    /**
     * Builds a fresh service through KRetrofitFactory for every call and sends the name under the
     * "storeName" key. Overlapping searches are not cancelled, so the last response to arrive
     * wins.
     */
    private fun requestAddress(name: String) {
        val params = HashMap<String, Any>()
        params["storeName"] = name
        KRetrofitFactory.createService(
            Api::class.java
        ).myEquipments(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<ArrayList<MyequipmentBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // An expired login, signalled by the code returned above, triggers no action on
                // this screen.
                override fun onExpireLogin() {
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onSuccess(m: BaseAppEntity<ArrayList<MyequipmentBean>>) {
                    // Replaces the whole list rather than appending, so each search shows only its
                    // own results.
                    mAdapter.setNewData(m.data)
                }

                override fun onCodeError(m: BaseAppEntity<ArrayList<MyequipmentBean>>) {
                    toast(m.message.toString())
                }

            })
    }

    companion object {
        /**
         * Puts jumpType under the "type" key that initControls reads. Passing a value other than
         * 1, 2 or 3 makes taps post DeviceChooseEvent.
         */
        fun jump(mContext: Context, jumpType: Int) {
            val intent = Intent(mContext, ChooseDeviceNewActivity::class.java)
            intent.putExtra("type", jumpType)
            mContext.startActivity(intent)
        }
    }
}
