/*
 * Shows the detail screen for one bound device whose number arrives in the "deviceId" extra, which
 * init reads before initControls and onLoad use it. onLoad fetches the device detail and fills the
 * status, temperature and reminder views. It also builds a function grid whose entries and unbind
 * handler differ between smart and plain devices. For smart devices it sets up three pager tabs
 * and a line chart with a list, which smartEquipmentChartData refetches whenever the tab
 * (showWhich), the period (showType) or the picked month (showMonth) changes. Other paths save a
 * snapshot of the share panel as a JPEG after a storage-permission check, download a service
 * report, unbind the device, and log page enter and exit analytics events.
 */
package com.solvivia.toclient.function.equipment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.download.library.DownloadException
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.solvivia.toclient.R
import com.solvivia.toclient.common.Constant
import com.solvivia.toclient.databinding.ActivityBindEquipmentDetailBinding
import com.solvivia.toclient.dialog.SeleteReasionDialog
import com.solvivia.toclient.dialog.ServiceEndDialog
import com.solvivia.toclient.dialog.ShowManagerDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.acquisition.ListAcquisitionRecordActivity
import com.solvivia.toclient.function.acquisition.ReceiveItemsChooseActivity
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.device.ChangeWaterFrameFragment
import com.solvivia.toclient.function.device.SelfCheckActivity
import com.solvivia.toclient.function.device.UnCoverFragment
import com.solvivia.toclient.function.device.WashingFrameFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.repair.RepairRecordListActivity
import com.solvivia.toclient.function.repair.RepairReportInformationActivity
import com.solvivia.toclient.function.scan.ScanContainActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.EquipmentDetailRxBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.SmartEquipmentChartDataBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefushDeviceEvent
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartModel
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartView
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AASeriesElement
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAOptions
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAStyle
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AATooltip
import com.solvivia.toclient.ui.adapter.ChooseFunctionAdapter
import com.solvivia.toclient.ui.adapter.DeviceUncoverAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.BigDecimalUtil
import com.solvivia.toclient.utils.CommonUtils
import com.solvivia.toclient.utils.ViewPager2Helper
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.uuzuche.lib_zxing.activity.CodeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 * Implements AAChartViewCallBack so that, once setUpAAChartView registers this activity on the
 * chart view, chartViewDidFinishLoad can close the loading indicator that was opened before each
 * draw.
 */
class BindEquipmentDetailActivity : BaseActivity(), AAChartView.AAChartViewCallBack {
    /**
     * Titles of the three smart-device tabs. Their order matches the fragments in the pager, the
     * index cases in initNavigator and the showWhich values "1" to "3".
     */
    private val CHANNELS =
        arrayOf(
            "洗涤筐数(筐)",
            "中途揭盖(次)",
            "换水(次)"
        )

    /**
     * Only its size is read, as the tab count the navigator adapter returns (three).
     */
    private val mDataList = CHANNELS.toList()
    /**
     * Built in initTimePicker during initControls. The month label click shows it, so that
     * listener relies on initControls having run first.
     */
    private lateinit var pvDate: TimePickerView
    /**
     * Year and month as one text, the year followed by a two-digit month, set only by
     * requestDataByMounth. While it is empty it is left out of the chart request. Nothing clears
     * it once set, so later today or week requests still carry the last picked month.
     */
    private var showMonth = ""

    /**
     * Single series colour handed to colorsTheme in configureAAOptions.
     */
    protected var colorValues = arrayOf("#0A84FF")


    /**
     * True only while the share panel (ccDialog) is visible. Every path here that opens or closes
     * that panel updates it, and only this class can write it.
     */
    var isShowShare = false
        private set

    /**
     * Count labels of tabs 0, 1 and 2, captured when getTitleView builds each tab and overwritten
     * with the totals in smartEquipmentChartData. A chart response must not arrive before those
     * views exist, because reading an unassigned lateinit throws.
     */
    private lateinit var tebText0: TextView
    private lateinit var tebText1: TextView
    private lateinit var tebText2: TextView

    /**
     * Non-cancellable progress popup used only for service report downloads. Its title changes as
     * the download starts, and onResult dismisses it.
     */
    private lateinit var downLoadProgressBar: LoadingPopupView

    /**
     * Selected series sent as showWhich: "1" for the first tab, "2" for the second, "3" for the
     * third. A tab tap switches it.
     */
    private var showWhich = "1"
    /**
     * Period sent as showType: "1" after the today button, "2" after the week button, "3" after a
     * month is picked in the date picker.
     */
    private var showType = "1"
    /**
     * Unit appended to chart tooltip values. The tab click handler keeps it in step with
     * showWhich.
     */
    private var counts="筐"

    /**
     * Time of the last onResume, used in onPause to compute stayTime for the detail page.
     */
    private var openTime: Long = 0

    /**
     * Time the share panel was opened, used to compute stayTime when a tap or Back closes it.
     */
    private var openTimeShare: Long = 0

    /**
     * Analytics page codes: the first one is for the detail page, the second for the share panel.
     */
    private val pageCode = "equipmentDetail"

    private val pageCodeShare = "shareEquipment"

    /**
     * Created in setContent. Every view access below requires that to have happened first.
     */
    internal lateinit var binding:ActivityBindEquipmentDetailBinding

    private var isSmart = false

    /**
     * Replaced with a fresh adapter on each successful detail load.
     */
    private lateinit var mFunctionAdapter: ChooseFunctionAdapter

    /**
     * Device number from the launching intent. It is sent in every request made here and encoded
     * into the QR image.
     */
    private var equmentNo = ""
    /**
     * List under the chart. It receives the axes in the reverse of the chart's order.
     */
    private lateinit var mChartRecyAdapter: DeviceUncoverAdapter
    /**
     * Latest snapshot of the share panel, assigned right before save, so it is always set when
     * save reads it.
     */
    internal lateinit var bitmapQRcode: Bitmap

    /**
     * Assigned in configureAAOptions and then changed in place by
     * configureAreaChartAndAreasplineChartStyle, so that method needs it assigned first.
     */
    private lateinit var aaChartModel: AAChartModel


    override fun setActionBarTitle() {
    }

    /**
     * Inflates the view binding and makes it the content view. The binding is unusable until this
     * runs.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityBindEquipmentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The "deviceId" extra is required: getStringExtra returns null when it is absent, and the !!
     * then throws NullPointerException.
     */
    override fun init() {
        super.init()
        if (intent != null) {
            equmentNo = intent.getStringExtra("deviceId")!!
        }
    }

    /**
     * Exposes the current device number to other code.
     */
    fun getDeviceId_2(): String {
        return equmentNo
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    /**
     * Builds showMonth as the year followed by a two-digit month, padding months below 10 with a
     * leading zero. Month 3 yields the year then "03"; month 11 yields the year then "11". It then
     * refetches the chart, which sends the new month together with the current showType and
     * showWhich.
     */
    private fun requestDataByMounth(
        choosedefaultYearParam: Int,
        chooseMonthParam: Int
    ) {
        showMonth = "" + choosedefaultYearParam
        showMonth = if (chooseMonthParam < 10) {
            showMonth + "0" + chooseMonthParam
        } else {
            showMonth + chooseMonthParam
        }
        smartEquipmentChartData()

    }

    override fun initControls() {
        super.initControls()
        binding.tvEquipmentNo.text = "设备号：$equmentNo"
        window.setStatusBarColor(Color.parseColor("#FFE4F0FF"))
        initTimePicker()
        mChartRecyAdapter = DeviceUncoverAdapter(this)
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mChartRecyAdapter
        // Calendar.MONTH counts from 0, so one is added: a MONTH of 0 shows as 1 on the label.
        val currentTime = Calendar.getInstance().get(Calendar.MONTH) + 1
        binding.mounthValue.text = "$currentTime" + "月"
        // Touching outside and pressing Back cannot close the download popup, so it stays until
        // onResult dismisses it. Its title starts empty and is set before each show.
        downLoadProgressBar = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .isRequestFocus(false)
            .asLoading(
                "",
                LoadingPopupView.Style.ProgressBar
            )
    }

    /**
     * Every click stream below uses throttleFirst of one second, so further taps within a second
     * of the first are dropped instead of stacking requests or dialogs.
     */
    override fun setListener() {
        super.setListener()
        RxView.clicks(binding.ivBack)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        // Closing only hides the reminder card. The next successful detail load decides again
        // whether to show it.
        RxView.clicks(binding.ivClose)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                binding.cardBottom.visibility = View.GONE
            }
        // Tapping the share overlay while it is shown hides it and logs a pageExit for the share
        // page. stayTime is the milliseconds since openTimeShare: opened at t and tapped at t +
        // 4000 sends "4000".
        RxView.clicks(binding.ccDialog)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (binding.ccDialog.visibility == View.VISIBLE) {
                    binding.ccDialog.visibility = View.GONE
                    isShowShare = false
                    val duration: Long = System.currentTimeMillis() - openTimeShare
                    AnalyticsManager.trackEvent(
                        PointEventBean(
                            "pageExit",
                            timeStamp = System.currentTimeMillis().toString(),
                            page = pageCodeShare,
                            stayTime = duration.toString(),
                            userId = AnalyticsUserIdUtils.getUserId(this),
                            device = "android"
                        )
                    )
                }
            }
        // Saving needs MANAGE_EXTERNAL_STORAGE. With it, the share panel is drawn to a bitmap and
        // written at once. Otherwise the explanation float is shown and the save waits for the
        // permission flow; onActivityResult handles request code 1025.
        RxView.clicks(binding.btnDownload)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val permissionState = XXPermissions.isGranted(
                    this,
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
                if (permissionState) {
                    bitmapQRcode = getScreenshot(binding.ccShareImgBg)
                    save(bitmapQRcode)
                } else {
                    showManagerPermission()
                }
            }
        // Marks the today button as selected and the week button as plain, sets showType to "1"
        // and refetches. The smart branch of the detail load triggers this same handler through
        // performClick to load the first chart.
        RxView.clicks(binding.chooseToDay)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                binding.chooseWeek.setBackgroundResource(R.drawable.bg_corner10dp_f5f5f5_solide)
                binding.weekValue.setTextColor(resources.getColor(R.color.color_ff333333))
                binding.chooseToDay.setBackgroundResource(R.drawable.bg_corner10dp_blue_solide_and_bound_choose)
                binding.todayValue.setTextColor(resources.getColor(R.color.color_0A84FF))
                showType = "1"
                smartEquipmentChartData()
            }
        // Mirror of the today handler for the week button, setting showType to "2".
        RxView.clicks(binding.weekValue)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                binding.chooseToDay.setBackgroundResource(R.drawable.bg_corner10dp_f5f5f5_solide)
                binding.todayValue.setTextColor(resources.getColor(R.color.color_ff333333))
                binding.chooseWeek.setBackgroundResource(R.drawable.bg_corner10dp_blue_solide_and_bound_choose)
                binding.weekValue.setTextColor(resources.getColor(R.color.color_0A84FF))
                showType = "2"
                smartEquipmentChartData()
            }
        // Opens the year and month picker. A choice reaches onTimeSelectListener.
        RxView.clicks(binding.mounthValue)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                pvDate.show()
            }
    }

    /**
     * Back first closes an open share panel, logging its exit as the overlay tap does. Only when
     * the panel is hidden does Back leave the screen.
     */
    override fun onBackPressed() {
        if (binding.ccDialog.visibility == View.VISIBLE) {
            binding.ccDialog.visibility = View.GONE
            isShowShare = false
            val duration: Long = System.currentTimeMillis() - openTimeShare
            AnalyticsManager.trackEvent(
                PointEventBean(
                    "pageExit",
                    timeStamp = System.currentTimeMillis().toString(),
                    page = pageCodeShare,
                    stayTime = duration.toString(),
                    userId = AnalyticsUserIdUtils.getUserId(this),
                    device = "android"
                )
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fetches the device detail, then draws a 196 by 196 QR image. The image encodes a fixed
     * download page address with the device number appended as the deviceNo query parameter.
     */
    override fun onLoad() {
        super.onLoad()
        equipmentDetailRx()
        var qrCodeBitmap =
            CodeUtils.createImage(" http://203.0.113.10/download/index.html?deviceNo="+equmentNo, 196, 196, null)
        binding.ivQrcode.setImageBitmap(qrCodeBitmap)
    }

    /**
     * Loads the device detail. The call runs on the io scheduler and results come back on the main
     * thread, where all view updates happen. onStart opens the shared loading indicator and
     * hideLoading closes it.
     */
    private fun equipmentDetailRx() {
        KRetrofitFactory.createService(Api::class.java).equipmentDetailRx(equmentNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<EquipmentDetailRxBean>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onSuccess(data: BaseAppEntity<EquipmentDetailRxBean>) {
                        // Loads the product image into ivProduct through the Glide engine wrapper.
                        MyGlideEngine.createGlideEngine()
                            .loadImage(this@BindEquipmentDetailActivity, data.data.imgUrl, binding.ivProduct)
                        // When isAbnormal is set, the red dot is shown with one status text;
                        // otherwise the green dot is shown with the other.
                        if (data.data.isAbnormal) {
                            binding.ivPoint.setImageResource(R.drawable.red_point)
                            binding.tvState.text="未联网"
                        } else {
                            binding.ivPoint.setImageResource(R.drawable.green_point)
                            binding.tvState.text="已联网"
                        }
                        // The main temperature text turns red when BigDecimalUtil.sub of the
                        // reading and "50" is negative, and dark grey otherwise. The rinse reading
                        // is checked the same way against "80". Both colours are set explicitly
                        // each time, so a reload can switch back.
                        if (BigDecimalUtil.sub(data.data.lastTimePerMainTemp, "50") < 0) {
                            binding.tvMainTem.setTextColor(Color.parseColor("#FFDA3532"))
                        }else{
                            binding.tvMainTem.setTextColor(Color.parseColor("#FF333333"))
                        }
                        if (BigDecimalUtil.sub(data.data.lastTimePerRinceTemp, "80") < 0) {
                            binding.tvWashTem.setTextColor(Color.parseColor("#FFDA3532"))
                        }else{
                            binding.tvWashTem.setTextColor(Color.parseColor("#FF333333"))
                        }
                        // The readings are shown as received text followed by the degree sign.
                        binding.tvMainTem.text = data.data.lastTimePerMainTemp + "℃"
                        binding.tvWashTem.text = data.data.lastTimePerRinceTemp + "℃"
                        // The bottom card is shown only when the response carries an
                        // equipmentReminder, filled with its title and content.
                        if (data.data.equipmentReminder != null) {
                            binding.tvNote.text = data.data.equipmentReminder?.title
                            binding.tvNoteDetail.text = data.data.equipmentReminder?.content
                            binding.cardBottom.visibility = View.VISIBLE
                        } else {
                            binding.cardBottom.visibility = View.GONE
                        }
                        binding.tvStoreName.text = data.data.storeName
                        binding.tvTitle.text = data.data.storeName
                        // Smart devices get the tabbed pager, the chart and six grid entries.
                        // initNavigator runs first so that the tab count labels exist before the
                        // performClick below starts the first chart request.
                        if (data.data.isSmart) {
                            initNavigator()
                            // Fragment order must match CHANNELS and the index cases in
                            // initNavigator, since a tab tap sets the pager item by the same
                            // index.
                            val fragmentList = arrayOf<Fragment>(
                                WashingFrameFragment(),
                                UnCoverFragment(),
                                ChangeWaterFrameFragment()
                            )
                            // The pager adapter is ScanContainActivity's TabAdapter, given this
                            // activity and the three fragments.
                            val mAdapter =
                                ScanContainActivity.TabAdapter(this@BindEquipmentDetailActivity, fragmentList)
                            binding.vpMain.adapter = mAdapter

                            // The page change callback is registered on each successful smart
                            // load.
                            binding.vpMain.registerOnPageChangeCallback(BindEquipmentDetailActivityPageChangeCallback())
                            binding.ccSmart.visibility = View.VISIBLE
                            // The click handler matches entries by their displayed name. Any label
                            // text changed here must be changed in the matching branch as well.
                            val mList = mutableListOf<ChooseBean>()
                            mList.add(ChooseBean("报修记录", false))
                            mList.add(ChooseBean("耗材记录", false))
                            mList.add(ChooseBean("服务报告", false))
                            mList.add(ChooseBean("设备自检", false))
                            mList.add(ChooseBean("分享设备", false))
                            mList.add(ChooseBean("设备解绑", false))
                            mFunctionAdapter =
                                ChooseFunctionAdapter()
                            // Four columns, so the six smart entries take two rows.
                            binding.rvFunction.layoutManager =
                                GridLayoutManager(this@BindEquipmentDetailActivity, 4)
                            mFunctionAdapter.setOnItemClickListener { _, _, position ->
                                when (mFunctionAdapter.data[position].name) {
                                    "报修记录" -> {
                                        RepairRecordListActivity.jumpWithEquipmentNo(this@BindEquipmentDetailActivity,equmentNo)
                                    }
                                    "耗材记录" -> {
                                        // The consumable record screen gets the device number from
                                        // the response, while repair records and self check use
                                        // the number from the intent.
                                        ListAcquisitionRecordActivity.jumpWithNo(this@BindEquipmentDetailActivity,data.data.equmentNo)
                                    }
                                    "设备解绑" -> {
                                        // Confirmation goes to the smart unbind listener, which
                                        // receives this activity; cancelling does nothing. The
                                        // click analytics event is sent as soon as the dialog
                                        // opens, whether or not the user confirms.
                                        BaseNoticeDialog.Builder(this@BindEquipmentDetailActivity, "确认", "提示信息", "确认解绑该设备吗",
                                            BindEquipmentDetailActivitySmartUnbindListener(this@BindEquipmentDetailActivity),
                                            object : BaseNoticeDialog.OnCancelListener {
                                                override fun onClick(dialog: Dialog) {
                                                }
                                            }).create().show()
                                        AnalyticsManager.trackEvent(
                                            PointEventBean(
                                                "click",
                                                System.currentTimeMillis().toString(),
                                                "equipmentUnbind",
                                                "",
                                                LoginManager.getInstance().getUserInfo(this@BindEquipmentDetailActivity).id.toString(),
                                                "android"
                                            )
                                        )
                                    }
                                    "设备自检" -> {
                                        SelfCheckActivity.Jump(this@BindEquipmentDetailActivity, equmentNo)
                                    }
                                    "服务报告" -> {
                                        // Offers four report periods. clickTab maps them in list
                                        // order to type "3", "6", "5" and "7". Since only these
                                        // four labels can arrive, timeType is never left empty.
                                        val timeList =
                                            emptyList<String>()
                                                .toMutableList()
                                        timeList.add("本月")
                                        timeList.add("上月")
                                        timeList.add("本年")
                                        timeList.add("上年")
                                        val dialog = XPopup.Builder(this@BindEquipmentDetailActivity)
                                            .isDestroyOnDismiss(true)
                                            .isViewMode(true)
                                            .asCustom(SeleteReasionDialog(this@BindEquipmentDetailActivity, timeList,
                                                object : SeleteReasionDialog.ClickListenerInterface {
                                                    override fun clickTab(value: String) {
                                                        var timeType=""
                                                        when(value){
                                                            "本月"->{
                                                                timeType="3"
                                                            }
                                                            "上月"->{
                                                                timeType="6"
                                                            }
                                                            "上年"->{
                                                                timeType="7"
                                                            }
                                                            "本年"->{
                                                                timeType="5"
                                                            }
                                                        }
                                                        // The progress popup is shown before the download is
                                                        // queued. The report address is built from BASE_URL
                                                        // with the type, the store id and the device number
                                                        // from the response.
                                                        downLoadProgressBar.setTitle("准备下载中")
                                                        downLoadProgressBar.show()
                                                        downLoadServiceReport(Constant.BASE_URL + "report?type=$timeType&userStoreId=${data.data.storeId}&equipmentNo=${data.data.equmentNo}",data.data.storeName)
                                                    }
                                                })
                                            )
                                        dialog.show()
                                        AnalyticsManager.trackEvent(
                                            PointEventBean(
                                                "click",
                                                System.currentTimeMillis().toString(),
                                                "serviceReport",
                                                "",
                                                LoginManager.getInstance().getUserInfo(this@BindEquipmentDetailActivity).id.toString(),
                                                "android"
                                            )
                                        )
                                    }
                                    "分享设备" -> {
                                        // Opens the share panel only when it is hidden, so a
                                        // second tap does not reset openTimeShare or log a second
                                        // pageEnter.
                                        if (binding.ccDialog.visibility != View.VISIBLE) {
                                            binding.ccDialog.visibility = View.VISIBLE
                                            isShowShare = true
                                            openTimeShare = System.currentTimeMillis()
                                            AnalyticsManager.trackEvent(
                                                PointEventBean(
                                                    "pageEnter",
                                                    timeStamp = openTimeShare.toString(),
                                                    page = pageCodeShare,
                                                    stayTime = "",
                                                    userId = AnalyticsUserIdUtils.getUserId(this@BindEquipmentDetailActivity),
                                                    device = "android"
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // The adapter is bound to the grid before the list is set, so the new
                            // entries show immediately.
                            mFunctionAdapter.bindToRecyclerView(binding.rvFunction)
                            mFunctionAdapter.setNewData(mList)

                            // Shows the period controls and simulates a tap on the today button,
                            // which sets showType "1" and fetches the first chart.
                            binding.llState.visibility = View.VISIBLE
                            binding.chooseToDay.performClick()
                        } else {
                            // Plain devices hide the smart section and the period controls. They
                            // get four entries, use a separate unbind listener and send no
                            // analytics for unbind.
                            binding.ccSmart.visibility = View.GONE
                            binding.llState.visibility = View.GONE
                            val mList = mutableListOf<ChooseBean>()
                            mList.add(ChooseBean("报修记录", false))
                            mList.add(ChooseBean("耗材记录", false))
                            mList.add(ChooseBean("分享设备", false))
                            mList.add(ChooseBean("设备解绑", false))
                            mFunctionAdapter =
                                ChooseFunctionAdapter()
                            binding.rvFunction.layoutManager =
                                GridLayoutManager(this@BindEquipmentDetailActivity, 4)
                            mFunctionAdapter.setOnItemClickListener { _, _, position ->
                                when (mFunctionAdapter.data[position].name) {
                                    "报修记录" -> {
                                        RepairRecordListActivity.jumpWithEquipmentNo(this@BindEquipmentDetailActivity,equmentNo)
                                    }
                                    "耗材记录" -> {
                                        ListAcquisitionRecordActivity.jumpWithNo(this@BindEquipmentDetailActivity,data.data.equmentNo)
                                    }
                                    "设备解绑" -> {
                                        BaseNoticeDialog.Builder(this@BindEquipmentDetailActivity, "确认", "提示信息", "确认解绑该设备吗",
                                            BindEquipmentDetailActivityNonSmartUnbindListener(this@BindEquipmentDetailActivity),
                                            object : BaseNoticeDialog.OnCancelListener {
                                                override fun onClick(dialog: Dialog) {
                                                }
                                            }).create().show()
                                    }
                                    "分享设备" -> {
                                        if (binding.ccDialog.visibility != View.VISIBLE) {
                                            binding.ccDialog.visibility = View.VISIBLE
                                            isShowShare = true
                                            openTimeShare = System.currentTimeMillis()
                                            AnalyticsManager.trackEvent(
                                                PointEventBean(
                                                    "pageEnter",
                                                    timeStamp = openTimeShare.toString(),
                                                    page = pageCodeShare,
                                                    stayTime = "",
                                                    userId = AnalyticsUserIdUtils.getUserId(this@BindEquipmentDetailActivity),
                                                    device = "android"
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            mFunctionAdapter.bindToRecyclerView(binding.rvFunction)
                            mFunctionAdapter.setNewData(mList)
                        }
                        // Repair reports and item receipt open only when the response says
                        // after-sale services are included; otherwise a ServiceEndDialog is shown.
                        // These subscriptions are made inside onSuccess because they read the
                        // response.
                        RxView.clicks(binding.ivRepair)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                if (data.data != null && data.data?.inclAfterSaleServices!!) {
                                    RepairReportInformationActivity.jump(this@BindEquipmentDetailActivity,equmentNo,data.data.storeAddress,data.data.storeName)
                                } else {
                                    XPopup.Builder(this@BindEquipmentDetailActivity)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .asCustom(ServiceEndDialog(this@BindEquipmentDetailActivity))
                                        .show()
                                }
                            }

                        RxView.clicks(binding.ivReceive)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                if (data.data != null && data.data?.inclAfterSaleServices!!) {
                                    ReceiveItemsChooseActivity.jump(this@BindEquipmentDetailActivity,data.data.equmentNo,data.data.storeAddress,data.data.storeName,data.data.storeId)
                                } else {
                                    XPopup.Builder(this@BindEquipmentDetailActivity)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .asCustom(ServiceEndDialog(this@BindEquipmentDetailActivity))
                                        .show()
                                }
                            }
                    }

                    // Error responses and network failures only show their message as a toast. The
                    // screen keeps whatever it showed before.
                    override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<EquipmentDetailRxBean>) {
                        toast(loginDataBaseAppEntity.message)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    // Opens the login screen when the observer reports an expired login. This
                    // activity stays open underneath.
                    override fun onExpireLogin() {
                        startActivity(Intent(this@BindEquipmentDetailActivity, LoginActivity::class.java))
                    }

                    // Expired-login code handed to ExBaseObserver. Every request in this class
                    // uses the same "2".
                    override fun getExpireLoginCode(): String {
                        return "2"
                    }
                })
    }

    /**
     * Builds the three tab titles and binds them to the pager. Adjust mode spreads the titles over
     * the full width. getIndicator returns null, so no indicator is drawn under the selected
     * title.
     */
    private fun initNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Each title is a custom layout whose count starts at "0". Its count TextView is
            // stored in the matching tebText field so chart responses can fill it. The divider
            // line is hidden on the last tab only.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(R.layout.equipment_detail_tab, null)
                // The tab layout must contain title_text, tv_tab and line; otherwise the !! throws
                // NullPointerException.
                val textView = view.findViewById<TextView>(R.id.title_text)!!
                val tvNumber = view.findViewById<TextView>(R.id.tv_tab)!!
                val line = view.findViewById<TextView>(R.id.line)!!
                if (index == 0) {
                    textView.text = "洗涤筐数(筐)"
                    tvNumber.text = "0"
                    tebText0 = tvNumber
                    line.visibility=View.VISIBLE
                }
                if (index == 1) {
                    textView.text = "中途揭盖(次)"
                    tvNumber.text = "0"
                    tebText1 = tvNumber
                    line.visibility=View.VISIBLE
                }
                if (index == 2) {
                    textView.text = "换水(次)"
                    tvNumber.text = "0"
                    tebText2 = tvNumber
                    line.visibility=View.GONE
                }
                simplePagerTitleView.contentView = view

                // Selection styling is left to the listener, which receives the count and title
                // views.
                simplePagerTitleView.onPagerTitleChangeListener = BindEquipmentDetailActivityTabTitleChangeListener(tvNumber, textView)

                // A tap switches the pager page and relabels the detail header and list text for
                // that series. It then sets showWhich and the tooltip unit, and refetches the
                // chart for the current period and month.
                simplePagerTitleView.setOnClickListener {
                    binding.vpMain.currentItem = index
                    when (index) {
                        0 -> {
                            binding.tipTitle.text = "洗涤筐数明细"
                            binding.tvCount.text = "筐数"
                            // The list adapter takes a string resource that differs per series.
                            mChartRecyAdapter.setString(R.string.wash_frame_num_adapter)
                            showWhich = "1"
                            counts = "筐"
                        }
                        1 -> {
                            binding.tipTitle.text = "中途揭盖明细"
                            binding.tvCount.text = "次数"
                            mChartRecyAdapter.setString(R.string.uncover_num_adapter)
                            showWhich = "2"
                            counts = "次"
                        }
                        2 -> {
                            binding.tipTitle.text = "换水明细"
                            binding.tvCount.text = "次数"
                            mChartRecyAdapter.setString(R.string.change_water_num_adapter)
                            showWhich = "3"
                            counts = "次"
                        }
                    }
                    smartEquipmentChartData()
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.indicator.navigator = commonNavigator
        // Ties the indicator and the ViewPager2 together through ViewPager2Helper.
        ViewPager2Helper.bind(binding.indicator, binding.vpMain)

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows a draggable float pinned to the top of this activity and, from its layout callback, a
     * ShowManagerDialog popup. Dismissing the popup removes the float. Confirming also removes it
     * and requests MANAGE_EXTERNAL_STORAGE, with the result going to the storage permission
     * callback that receives this activity.
     */
    fun showManagerPermission() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_manager_dialog) { view ->
                XPopup.Builder(this)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onCreated(popupView: BasePopupView?) {
                        }

                        override fun onShow(popupView: BasePopupView?) {
                        }

                        // Closing the popup in any way also removes the float, so the float does
                        // not stay on screen alone.
                        override fun onDismiss(popupView: BasePopupView?) {
                            EasyFloat.dismiss()
                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {
                        }

                        override fun beforeShow(popupView: BasePopupView?) {
                        }

                        // Returning false leaves Back handling to the popup's default behaviour.
                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {
                        }

                        override fun onKeyBoardStateChanged(
                            popupView: BasePopupView?,
                            height: Int
                        ) {
                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ShowManagerDialog(this,
                            object : ShowManagerDialog.ClickListenerInterface {
                                override fun onSubmit() {
                                    EasyFloat.dismiss()
                                    XXPermissions.with(this@BindEquipmentDetailActivity)
                                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                        .request(BindEquipmentDetailActivityStoragePermissionCallback(this@BindEquipmentDetailActivity))
                                }
                            })
                    )
                    .show()
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback(BindEquipmentDetailActivityStoragePermissionFloatCallbacks)
            .show()
    }

    /**
     * On return with request code 1025, the permission is checked again. If it is granted, the
     * share panel is captured and saved, as from the download button. Other request codes are left
     * to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1025) {
            val b = XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)
            if (b) {
                bitmapQRcode = getScreenshot(binding.ccShareImgBg)
                save(bitmapQRcode)
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, four bytes per pixel, so a
     * 600 by 800 panel takes 1,920,000 bytes. The view must already be laid out, because
     * createBitmap throws IllegalArgumentException for a zero width or height.
     */
    fun getScreenshot(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the external storage root, under a name
     * containing the current milliseconds. It then broadcasts a media scan for the file so
     * galleries list it, and confirms with a toast. IOException from opening or writing the stream
     * propagates to the caller.
     */
    @Throws(IOException::class)
    fun save(bitmap: Bitmap) {
        val file = File(Environment.getExternalStorageDirectory(), "equipment_qr" + System.currentTimeMillis() + ".jpg")
        if (file.exists()) { //如果该文件存在，则删除
            file.delete()
        }
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
        // The media scanner broadcast gets a file URI built from the absolute path.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.parse("file://" + file.absolutePath)
        sendBroadcast(intent)
        toast("图片已保存到相册")
    }

    companion object {
        /**
         * Starts this screen for a device, putting the number under the "deviceId" key that init
         * requires.
         */
        fun jump(mContext: Context, equmentNo:String) {
            val intent = Intent(mContext, BindEquipmentDetailActivity::class.java)
            intent.putExtra("deviceId", equmentNo)
            mContext.startActivity(intent)
        }
    }

    /**
     * Asks the server to unbind the device; it is internal so code in the same module can trigger
     * it. On success it posts RefushDeviceEvent on the default EventBus, so subscribers can
     * refresh, and closes this screen. Errors and failures only show a toast.
     */
    internal fun unBindEquipmentBySelf() {
        KRetrofitFactory.createService(Api::class.java)
            .unBindEquipmentBySelf(equmentNo)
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
                            this@BindEquipmentDetailActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("设备解绑成功")
                    EventBus.getDefault()
                        .post(
                            RefushDeviceEvent()
                        )
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    /**
     * Requests the chart for the current showType, showWhich and, when set, showMonth. On success
     * the three tab totals are filled. With non-empty x and y axes the chart and list are drawn;
     * otherwise a one-point placeholder chart and the empty background appear.
     */
    protected fun smartEquipmentChartData() {

        // When no user id is stored, nothing is requested and the chart stays as it was.
        val userId = LoginManager.getInstance().getUserId(this@BindEquipmentDetailActivity)
        if (TextUtils.isEmpty(userId)) {
            return
        }
        // Parameters go out as a map, and showMonth is added only once a month has been picked.
        val param = HashMap<String, Any?>()
        param["equipmentNo"] = equmentNo
        param["showType"] = showType
        if (!TextUtils.isEmpty(showMonth)) {
            param["showMonth"] = showMonth
        }
        param["showWhich"] = showWhich

        KRetrofitFactory.createService(Api::class.java).smartEquipmentChartData(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<SmartEquipmentChartDataBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<SmartEquipmentChartDataBean>) {
                    // Totals go into the tab labels even when the axis lists are missing.
                    tebText0.text = result.data?.totalWash
                    tebText1.text = result.data?.totalExcept
                    tebText2.text = result.data?.totalChangeWater
                    if (result.data != null && result.data!!.xaxis!=null && result.data!!.xaxis!!.size>0 && result.data!!.yaxis!=null && result.data!!.yaxis!!.size>0) {
                        // The chart receives array copies in server order before the lists are
                        // reversed in place below; reversing first would flip the chart too. With
                        // x [a, b, c], the chart runs a to c while the list shows c, b, a.
                        setUpAAChartView(
                            CommonUtils.StringList2StringArray(result.data!!.xaxis),
                            CommonUtils.FloatList2FloatArray(result.data!!.yaxis)
                        )
                        // Collections.reverse works in place on the response lists, which are then
                        // handed to the list adapter.
                        result.data!!.xaxis?.let { Collections.reverse(it) }
                        result.data!!.yaxis?.let { Collections.reverse(it) }
                        mChartRecyAdapter.setmData(result.data!!.xaxis)
                        mChartRecyAdapter.setyData(result.data!!.yaxis)
                        mChartRecyAdapter.notifyDataSetChanged()
                        binding.recy.visibility = View.VISIBLE
                        binding.emptyBg.visibility = View.GONE

                    } else {
                        // A single point labelled "0" with value 0 keeps the chart drawn when
                        // there is no data, while the list is swapped for the empty background.
                        var xdata = ArrayList<String>()
                        xdata.add("0")
                        var ydata = ArrayList<Float>()
                        ydata.add(0f)
                        setUpAAChartView(
                            CommonUtils.StringList2StringArray(xdata),
                            CommonUtils.FloatList2FloatArray(ydata)
                        )

                        binding.recy.visibility = View.GONE
                        binding.emptyBg.visibility = View.VISIBLE
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<SmartEquipmentChartDataBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@BindEquipmentDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Builds the month picker. Only the year and month columns are shown (setType), it opens on
     * today, and the range ends today. The start is set through Calendar.set(year, month, date)
     * with day 0, which a lenient Calendar rolls back to the last day of the previous month.
     */
    private fun initTimePicker() {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[2000, 0] = 0
        val endDate = Calendar.getInstance()
        pvDate = TimePickerBuilder(this, onTimeSelectListener)
            .setCancelText(getString(R.string.pickerview_cancel))
            .setSubmitText(getString(R.string.pickerview_submit))
            .setTitleSize(16)
            .setSubCalSize(16)
            .setContentTextSize(16)
            .setDividerColor(resources.getColor(R.color.color_EFF1EF))
            .setTextColorCenter(resources.getColor(R.color.black)) //设置选中项文字颜色)
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(resources.getColor(R.color.white))
            .setBgColor(resources.getColor(R.color.white))
            .setSubmitColor(resources.getColor(R.color.color_1D81FF))
            .setCancelColor(resources.getColor(R.color.color_4A4A4A))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 40, 0, 0, 0)
            .build()
    }


    /**
     * Declared below initTimePicker, but as a property initialiser it is assigned during
     * construction. It is therefore non-null when initTimePicker passes it to the builder.
     */
    var onTimeSelectListener = OnTimeSelectListener { date: Date?, v: View? ->
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        // A picked month sets showType "3", shows the month on the label and greys both the today
        // and week buttons. It then requests data for the picked year and the 1-based month.
        showType = "3"
        binding.mounthValue.text = "" + (calendar[Calendar.MONTH] + 1) + "月"
        binding.chooseToDay.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide)
        binding.todayValue.setTextColor(resources.getColor(R.color.color_AAACAD))
        binding.chooseWeek.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide)
        binding.weekValue.setTextColor(resources.getColor(R.color.color_AAACAD))
        requestDataByMounth(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
    }

    /**
     * Each resume logs pageEnter for the detail page and restarts the stay timer. onPause pairs
     * with it, so resuming at t and pausing at t + 5000 logs stayTime "5000".
     */
    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                timeStamp = openTime.toString(),
                page = pageCode,
                stayTime = "",
                userId = AnalyticsUserIdUtils.getUserId(this),
                device = "android"
            )
        )
    }

    override fun onPause() {
        super.onPause()

        val duration: Long = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                timeStamp = System.currentTimeMillis().toString(),
                page = pageCode,
                stayTime = duration.toString(),
                userId = AnalyticsUserIdUtils.getUserId(this),
                device = "android"
            )
        )
    }

    /**
     * Builds the chart options: a line series of yaxis over the xaxis categories, with y starting
     * from 0. It then applies the style overrides and swaps in a dark tooltip. Order matters:
     * configureAreaChartAndAreasplineChartStyle runs after the model is built and replaces its
     * marker radius 6 and borderBlank style with 3 and innerBlank.
     */
    fun configureAAOptions(xaxis: Array<String>, yaxis: Array<Float>): AAOptions {
        val aaChartDoubanRaingForestProtectModelSeries = AASeriesElement()
            .name("当日次数")
            .data(yaxis)
        aaChartModel = AAChartModel()
            .chartType("line")
            .title("")
            .subtitle("")
            .markerSymbolStyle("borderBlank")
            .markerRadius(6)
            .colorsTheme(colorValues)
            .categories(xaxis)
            .dataLabelsEnabled(false)
            .yAxisMin(0)
            .yAxisTitle("")
            .yAxisGridLineWidth(1)
            .yAxisLineWidth(1)
            .xAxisGridLineWidth(0)
            .yAxisLabelsEnabled(true)
            .yAxisVisible(true)
            .yAxisVisible(true)
            .xAxisVisible(true)
            .touchEventEnabled(true)
            .series(
                arrayOf(
                    aaChartDoubanRaingForestProtectModelSeries
                )
            )
            .tooltipValueSuffix(
                counts
            )
        configureAreaChartAndAreasplineChartStyle()


        // The tooltip formatter is a JavaScript function with counts spliced in as a string
        // literal. For x "08", y 5 and counts "次" it returns "08 ; 5次".
        val aaChartYashuDom = AATooltip()
            .useHTML(true)
            .formatter(
                " function () {" +
                        "        return this.x +' ; ' +  this.y" +
                        "        + '" + counts + "';" +
                        "        }"
            )
            .backgroundColor("#000000")
            .borderColor("#000000")
            .style(
                AAStyle()
                    .color("#ffffff")
                    .fontSize(12f)
            )

        // The tooltip is set on the options produced from the model, replacing the tooltip the
        // model produced.
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.tooltip(aaChartYashuDom)
        return aaOptions
    }

    /**
     * Changes aaChartModel in place: linear animation, no legend, and hollow circle markers of
     * radius 3.
     */
    fun configureAreaChartAndAreasplineChartStyle() {
        aaChartModel
            .animationType("linear")
            .legendEnabled(false)
            .markerRadius(3f)
            .markerSymbol("circle")
            .markerSymbolStyle("innerBlank")
    }

    /**
     * Closes the loading indicator that setUpAAChartView opened before drawing.
     */
    override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
        stopLoading()
    }

    override fun chartViewMoveOverEventMessage(
        aaChartView: AAChartView,
        messageModel: AAMoveOverEventMessageModel
    ) {

    }

    /**
     * Opens the loading indicator and registers this activity as the callback, so
     * chartViewDidFinishLoad closes it. It then draws the options built from the two arrays.
     */
    fun setUpAAChartView(
        xaxis: Array<String>,
        yaxis: Array<Float>
    ) {
        showLoading()
        binding.AAChartView.callBack = this
        val aaOptions=configureAAOptions(xaxis,yaxis)
        binding.AAChartView.aa_drawChartWithChartOptions(aaOptions)
    }


    /**
     * Queues the report download with up to 4 retries, a 10,000 ms connect timeout and a 60,000 ms
     * block limit, showing the library's own progress indicator. The listener retitles the
     * progress popup when the download starts and dismisses it in onResult.
     */
    fun downLoadServiceReport(url: String,storeName:String) {
        DownloadImpl.getInstance(this)
            .url(url)
            .autoOpenIgnoreMD5()
            .setUniquePath(false)
            .setEnableIndicator(true)
            .setRetry(4)
            .setBlockMaxTime((60 * 1000).toLong())
            .setConnectTimeOut(10 * 1000).enqueue(object : DownloadListenerAdapter() {
                override fun onStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long,
                    extra: Extra?
                ) {
                    downLoadProgressBar.setTitle("正在下载")
                    super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)
                }

                override fun onProgress(
                    url: String,
                    downloaded: Long,
                    length: Long,
                    usedTime: Long
                ) {

                    super.onProgress(url, downloaded, length, usedTime)
                }

                override fun onResult(
                    throwable: Throwable?,
                    path: Uri,
                    url: String,
                    extra: Extra?
                ): Boolean {
                    // onResult always dismisses the popup. Success shows a toast, a
                    // DownloadException shows its msg, and any other throwable ends without a
                    // message.
                    downLoadProgressBar.dismiss()
                    if (throwable == null) {
                        toast("下载完成")
                    } else {
                        if (throwable is DownloadException) {
                            toast(throwable.msg)
                        }
                    }
                    // The superclass result is returned unchanged.
                    return super.onResult(throwable, path, url, extra)
                }
            })
    }

    private fun byte2FitMemorySize(byteNum: Long): String? {
        return when {
            byteNum < 0 -> {
                ""
            }
            byteNum < 1024 -> {
                String.format(Locale.getDefault(), "%.1fB", byteNum.toDouble())
            }
            byteNum < 1048576 -> {
                String.format(Locale.getDefault(), "%.1fKB", byteNum.toDouble() / 1024)
            }
            byteNum < 1073741824 -> {
                String.format(Locale.getDefault(), "%.1fMB", byteNum.toDouble() / 1048576)
            }
            else -> {
                String.format(Locale.getDefault(), "%.1fGB", byteNum.toDouble() / 1073741824)
            }
        }
    }
}
