/*
 * An invoice-management screen that lets the user narrow a lease-bill query by invoice kind and by
 * date range, then asks the server for the matching bills. The BaseActivity hooks inflate the view
 * binding, read an optional "detail" extra, set the title, build the list adapter and the filter
 * popups, and wire throttled click streams. Each filter pick stores a value in the activity's
 * filter fields, updates its label and calls onRefushData. onRefushData turns the non-empty fields
 * into a query map and calls leaseBillInfo on an IO thread, observing the result on the main
 * thread.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityInvoiceV2Binding
import com.solvivia.toclient.dialog.ChooseDateDialog
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.dialog.StoreNameScreenDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.LeaseBillInfoBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.InvoiceAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class InvoiceV2Activity : BaseActivity() {

    companion object {

        /**
         * Starts this screen without extras, so init sets desption to null because getStringExtra
         * finds no "detail" key.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(
                Intent(
                    mContext,
                    InvoiceV2Activity::class.java
                )
            )
        }
    }


    /**
     * Assigned in setContent; any hook that touches binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityInvoiceV2Binding
    private lateinit var mAdapter:InvoiceAdapter
    private var desption: String? = ""
    /**
     * Built once in initControls with isDestroyOnDismiss(false), so every click on the type row
     * reopens the same popup instance.
     */
    private lateinit var screenDialog: BasePopupView
    /**
     * Empty values in these filter fields are left out of the query map by onRefushData.
     */
    private var lineStatus=""          //状态
    private var whetherEnd=""
    /**
     * Holds the code string sent as invoiceType, e.g. picking 增值税专用发票 stores "1".
     */
    private var invoiceType=""          //发票性质
    /**
     * Both date fields hold yyyy-MM-dd strings and are set together by the date picker callback.
     */
    private var collectionStartTime=""//开票开始时间
    private var collectionEndTime=""//开票结束时间

    override fun setContent() {
        super.setContent()
        binding=ActivityInvoiceV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Reads the extra only when an intent exists; otherwise desption keeps its empty-string
        // start value.
        if (intent != null) {
            desption = intent.getStringExtra("detail")
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text="发票管理"
    }

    override fun findControls() {
        super.findControls()
        initLoading()

    }

    override fun initControls() {
        super.initControls()

        mAdapter=InvoiceAdapter()
        binding.rv.layoutManager=LinearLayoutManager(this)
        binding.rv.adapter=mAdapter
        // The adapter shows this inflated layout whenever it holds no items.
        mAdapter.setEmptyView(View.inflate(this,R.layout.item_rx_empty,null))
        // The callback given to StoreNameScreenDialog is empty, so a choice made in this popup
        // changes no filter field and sends no request.
        screenDialog= XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(
                StoreNameScreenDialog(this
                ) {

                })
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap does not finish twice or open two popups.
        RxView.clicks(binding.topBg.tvFinish)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        RxView.clicks(binding.llType)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                screenDialog.show()
            }

        RxView.clicks(binding.llDate)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A new date dialog is built on each click and destroyed on dismiss; its callback
                // receives startTime and endTime as epoch milliseconds, since they go straight
                // into Date(long).
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(
                        ChooseDateDialog(
                            this
                        ) { startTime, endTime ->
                            val simpleDateFormat1 = SimpleDateFormat("MM/dd")
                            // The label uses the short MM/dd pattern in the device's default time
                            // zone and locale, joined with a hyphen.
                            val st = simpleDateFormat1.format(Date(startTime))
                            val ed = simpleDateFormat1.format(Date(endTime))
                            binding.tvDate.setText(st + "-" + ed)
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            // The request uses a separate yyyy-MM-dd pattern, so the shown label
                            // and the sent strings differ for the same range.
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val stt = simpleDateFormat.format(Date(startTime))
                            val edd = simpleDateFormat.format(Date(endTime))
                            collectionStartTime=stt
                            collectionEndTime=edd
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            // Refreshes with whatever invoiceType is already set, so the date and
                            // invoice filters combine.
                            onRefushData()

                        }
                    )
                    .show()
            }


        // The list order is the order shown in the picker; each name must equal one of the
        // literals tested in the callback below, or the choice matches no branch and nothing
        // changes.
        var typeList: MutableList<ChooseBean> = mutableListOf()
        typeList.add(ChooseBean("全电普票", false))
        typeList.add(ChooseBean("全电专票", false))
        typeList.add(ChooseBean("增值税普通发票", false))
        typeList.add(ChooseBean("增值税专用发票", false))
        typeList.add(ChooseBean("增值税电子普通发票", false))
        typeList.add(ChooseBean("增值税电子专用发票", false))
        RxView.clicks(binding.llInvoice)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(SeleteFunctionDialog(this, typeList
                    ) { bean ->
                        if ("增值税普通发票".equals(bean.name)){
                            invoiceType="2"
                            binding.tvOriginatorId.setText("增值税普通发票")
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("增值税专用发票".equals(bean.name)){
                            invoiceType="1"
                            binding.tvOriginatorId.setText("增值税专用发票")
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("增值税电子普通发票".equals(bean.name)){
                            invoiceType="3"
                            binding.tvOriginatorId.setText("增值税电子普通发票")
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("增值税电子专用发票".equals(bean.name)){
                            invoiceType="4"
                            binding.tvOriginatorId.setText("增值税电子专用发票")
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("全电普票".equals(bean.name)){
                            invoiceType="7"
                            binding.tvOriginatorId.setText("全电普票")
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("全电专票".equals(bean.name)){
                            invoiceType="8"
                            binding.tvOriginatorId.setText("全电专票")
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }
                    })
                    .show()
            }


    }

    override fun onLoad() {
        super.onLoad()
    }


    /**
     * Only non-empty filters go into the map; e.g. with just a date range picked, it holds
     * collectionStartTime and collectionEndTime and no invoiceType key. Each call starts a new
     * request, and earlier ones are not disposed.
     */
    private fun onRefushData(){
        val map: MutableMap<String, Any> = HashMap()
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
        if (!TextUtils.isEmpty(invoiceType)) {
            map["invoiceType"] = invoiceType
        }


        // The request runs on the IO scheduler, and callbacks are observed on the main thread so
        // that toasts and the loading view are touched from the UI thread.
        KRetrofitFactory.createService(Api::class.java).leaseBillInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(
                object :
                    ExBaseObserver<BaseAppEntity<LeaseBillInfoBean>>() {
                    // Shows the loading view as soon as the subscription starts.
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    // Chains stopLoading into ExBaseObserver's hideLoading so the view opened in
                    // onStart is closed.
                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onSuccess(entity: BaseAppEntity<LeaseBillInfoBean>) {

                    }

                    // Covers a response that arrived but carried a non-success code; its server
                    // message is toasted.
                    override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<LeaseBillInfoBean>) {
                        toast(loginDataBaseAppEntity.message)
                    }

                    // Covers transport or parsing failures wrapped as KRetrofitException; only its
                    // message is shown.
                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    // Tells ExBaseObserver which response code means the login has expired, which
                    // routes that response to onExpireLogin.
                    override fun getExpireLoginCode(): String {
                        return "2"
                    }

                    // Opens LoginActivity without finishing this screen, so it stays on the back
                    // stack under the login page.
                    override fun onExpireLogin() {
                        startActivity(
                            Intent(
                                this@InvoiceV2Activity,
                                LoginActivity::class.java
                            )
                        )
                    }

                })
    }

}
