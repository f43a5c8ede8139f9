/*
 * Shows a confirmation screen for invoicing chosen lease bill lines, then submits the application.
 * Input arrives as four string extras set by jump: a JSON list of line ids, a count, an amount and
 * a JSON invoice header. initControls parses the header into entity, fills the views and sets
 * headerId. A ChooseInvoiceHeaderEvent from the header picker can later replace the shown header
 * and headerId. Confirming the dialog posts the ids, headerId and remark; on success it opens the
 * invoice list and closes this screen, while onResume and onPause send page enter and exit
 * analytics.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.solvivia.toclient.databinding.ActivityCreateInvoiceBinding
import com.solvivia.toclient.dialog.CreateInvoiceDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.InvoiceHeader
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.ChooseInvoiceHeaderEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateInvoiceV2Activity : BaseActivity() {

    private lateinit var binding: ActivityCreateInvoiceBinding
    /**
     * Set in onResume and read in onPause to measure time on the page in milliseconds.
     */
    private var openTime = 0L
    /**
     * Starts at -1, is overwritten in initControls from entity.id and again by onMessageEvent; the
     * latest value is what the submission sends.
     */
    private var headerId = -1

    companion object {
        /**
         * mChooseData must be a JSON array of integers because leaseBillLineApplyInvoicing parses
         * it as List<Int>, and invoiceHeader must be InvoiceHeader JSON.
         */
        fun jump(mContext: Context, mChooseData: String, count: String, money: String, invoiceHeader: String) {
            val intent = Intent(mContext, CreateInvoiceV2Activity::class.java)
            intent.putExtra("mChooseData", mChooseData)
            intent.putExtra("num", count)
            intent.putExtra("money", money)
            intent.putExtra("invoiceHeader", invoiceHeader)
            mContext.startActivity(intent)
        }
    }

    private var mChooseData: String? = ""
    private var num: String? = ""
    private var money: String? = ""
    private var invoiceHeader: String? = ""
    /**
     * Same code in both analytics events so enter and exit can be paired.
     */
    private val pageCode = "immediatelyInvoice"

    override fun setContent() {
        super.setContent()
        // binding is lateinit, so this must run before initControls and setListener touch any
        // view.
        binding = ActivityCreateInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "确认开票"

    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onPause() {
        super.onPause()

        // Example: resumed at 1000 ms and paused at 4500 ms gives "3500".
        val timer = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit","${System.currentTimeMillis()}",pageCode,"$timer",
                AnalyticsUserIdUtils.getUserId(this),"android"
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // The enter event sends an empty duration; only exit carries one.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter","$openTime",pageCode,"",
                AnalyticsUserIdUtils.getUserId(this),"android"
            )
        )
    }

    override fun initControls() {
        super.initControls()
        // Needed for onMessageEvent to receive header choices; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        intent?.let {
            // getStringExtra yields null for a missing extra, which is why these fields are
            // nullable.
            mChooseData = it.getStringExtra("mChooseData")
            num = it.getStringExtra("num")
            money = it.getStringExtra("money")
            invoiceHeader = it.getStringExtra("invoiceHeader")
        }
        binding.tvCount.text = num
        binding.tvMoney.text = money
        binding.tvBillPrice.text = "${money}元"
        entity = Gson().fromJson(invoiceHeader, InvoiceHeader::class.java)
        binding.tvChoose.setText("选择")
        binding.tvReceiverName.text = entity.purchaserName
        // Only "1" and "2" set a label; any other headerType leaves tvType as the layout had it.
        if("1" == entity.headerType){
            binding.tvType.text = "个人/非企业"
        }else if("2" == entity.headerType){
            binding.tvType.text = "企业"
        }

        // Only 7 and 8 pick a label; other invoiceType values leave tvTypeSec unchanged.
        if(7 == entity.invoiceType){
            binding.tvTypeSec.text = "全电普票"
        }else if(8 == entity.invoiceType){
            binding.tvTypeSec.text = "全电专票"
        }

        // The tax number and its label are shown together only when a tax number exists.
        if(!TextUtils.isEmpty(entity.purchaserTaxNo)) {
            binding.tvDuty.text = entity.purchaserTaxNo
            binding.tvDuty.visibility = View.VISIBLE
            binding.tvDutyNum.visibility = View.VISIBLE
            binding.tvDuty.setText(entity.purchaserTaxNo)
        }else{
            binding.tvDuty.visibility = View.GONE
            binding.tvDutyNum.visibility = View.GONE
        }
        // A non-empty bank name alone decides whether the whole bank block shows; account, address
        // and phone are copied even if empty.
        if(!TextUtils.isEmpty(entity.purchaserBankName)){
            binding.tvBankName.text = entity.purchaserBankName
            binding.tvAccountName.text = entity.purchaserBankNo
            binding.tvAddressName.text = entity.purchaserAddress
            binding.tvCreatePhoneName.text = entity.purchaserPhone
            binding.ccBank.visibility =  View.VISIBLE
        }else{
            binding.ccBank.visibility =  View.GONE
        }
        headerId = entity.id
    }

    /**
     * Runs on the main thread because it changes views; it updates the display and headerId but
     * not entity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ChooseInvoiceHeaderEvent) {
        binding.tvChoose.setText("选择")
        binding.tvReceiverName.text = t.header.purchaserName

        // Unlike initControls, tax row visibility here follows headerType rather than whether a
        // tax number is present, and other types keep the previous visibility.
        if("1" == t.header.headerType){
            binding.tvType.text = "个人/非企业"
            binding.tvDuty.visibility = View.GONE
            binding.tvDutyNum.visibility = View.GONE
        }else if("2" == t.header.headerType){
            binding.tvType.text = "企业"
            binding.tvDuty.setText(t.header.purchaserTaxNo)
            binding.tvDuty.visibility = View.VISIBLE
            binding.tvDutyNum.visibility = View.VISIBLE
        }

        if(7 == t.header.invoiceType){
            binding.tvTypeSec.text = "全电普票"
        }else if(8 == t.header.invoiceType){
            binding.tvTypeSec.text = "全电专票"
        }

        if(!TextUtils.isEmpty(t.header.purchaserBankName)){
            binding.tvBankName.text = t.header.purchaserBankName
            binding.tvAccountName.text = t.header.purchaserBankNo
            binding.tvAddressName.text = t.header.purchaserAddress
            binding.tvCreatePhoneName.text = t.header.purchaserPhone
            binding.ccBank.visibility =  View.VISIBLE
        }else{
            binding.ccBank.visibility =  View.GONE
        }

        headerId = t.header.id
    }

    private lateinit var entity : InvoiceHeader
    override fun setListener() {
        super.setListener()

        // throttleFirst drops taps within one second of an accepted one, so a double tap cannot
        // open two screens, dialogs or submissions.
        RxView.clicks(binding.topBg.tvFinish)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        RxView.clicks(binding.tvChoose)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
               // mChooseData!! throws if the extra was missing; the picked header returns through
               // ChooseInvoiceHeaderEvent rather than a result.
               InvoiceHeaderActivity.jump(this, mChooseData!!,binding.tvCount.text.toString(), binding.tvMoney.text.toString())
            }

        RxView.clicks(binding.tvNext)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(CreateInvoiceDialog(this) {
                        // The submission runs only from this callback handed to
                        // CreateInvoiceDialog.
                        leaseBillLineApplyInvoicing()
                    })
                    .show()
            }
    }

    override fun onLoad() {
        super.onLoad()
    }

    private fun leaseBillLineApplyInvoicing(){
        // Trimmed so surrounding whitespace is not sent as remark.
        val remark = binding.tvRemark.getText().toString().trim()
        val map: MutableMap<String, Any> = HashMap()
        val typeOfT = CreateInvoiceV2ActivityBillLineIdsTypeToken().type
        // Example: mChooseData "[12,15]" becomes the list [12, 15] sent as leaseBillLineIds.
        val leaseBillLineIds: List<Int> = Gson().fromJson(mChooseData, typeOfT)
        map["leaseBillLineIds"] = leaseBillLineIds
        map["headerId"] = headerId
        map["remark"] = remark

        val createApi = KRetrofitFactory.createService(Api::class.java)
        // The request runs on the io scheduler and callbacks return to the main thread because
        // they show toasts and start activities.
        createApi.leaseBillLineApplyInvoicing(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) // 提交申请
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading indicator starts when the request is subscribed and is stopped
                    // in the hideLoading override.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()//关闭等待符
                }

                public override fun onSuccess(t: BaseAppEntity<Any?>) {
                    toast("操作成功")
                    // Finishing after opening the list keeps back navigation from returning to a
                    // submitted form.
                    InvoiceListV2Activity.jump(this@CreateInvoiceV2Activity)
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any?>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login screen without closing this one.
                override fun onExpireLogin() {
                    startActivity(Intent(this@CreateInvoiceV2Activity, LoginActivity::class.java))
                }

                // Marks "2" as the expired-login code for this request.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps the bus from holding and delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
