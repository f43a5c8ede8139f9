/*
 * Shows the detail screen for one invoice. It loads the invoice from the server either by a
 * numeric id or by an old invoice code and number, then rebuilds the page from the response.
 * Callers start the screen through jump or oldInvoiceJump in the companion, which put the extras
 * that init reads. onLoad then calls invoiceDetail when the id is non-zero and querryInvoice
 * otherwise. On each path an ExBaseObserver's onSuccess sets the status header and bottom buttons
 * from kitchenInvoiceStatus, fills mAdapter with label/value rows, and shows or hides the express,
 * original-invoice and return sections. A RefrushInvoiceEvent on the EventBus reruns onLoad with
 * the same identifiers, while onResume and onPause send page-enter and page-exit analytics events
 * timed by openTime.
 */
package com.solvivia.toclient.function.invoice

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityInvoiceDetailV2Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.InvoiceDetailBean
import com.solvivia.toclient.http.bean.InvoiceDetailShowBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushInvoiceEvent
import com.solvivia.toclient.ui.adapter.ExAdapter
import com.solvivia.toclient.ui.adapter.InvoiceDetailV2Adapter
import com.solvivia.toclient.ui.adapter.ReturnExAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发票详情页面
 */
class InvoiceDetailV2Activity : BaseActivity() {

    /**
     * Server id of the invoice, read from the billId extra. 0 is both the default and the value
     * that sends onLoad down the code-and-number path, so a real invoice id must be non-zero to be
     * looked up by id.
     */
    private var invoiceId = 0
    /**
     * Starts as "" but init replaces it with the result of getStringExtra, which is null when the
     * extra is absent. onLoad force-unwraps it, but only when invoiceId is 0.
     */
    private var oldInvoiceCode: String? = ""
    /**
     * Paired with oldInvoiceCode: oldInvoiceJump sets both extras and jump sets neither. When
     * invoiceId is 0, onLoad requires both to be non-null, because its !! throws
     * NullPointerException on null.
     */
    private var oldInvoiceNo: String? = ""

    /**
     * Adapter for the main label/value list in rv. It is created once in initControls, and each
     * successful load on either path passes it a newly built row list through setNewData.
     */
    private lateinit var mAdapter: InvoiceDetailV2Adapter

    /**
     * Inflates the view binding and makes its root the content view. binding is lateinit, so every
     * other method that touches a view depends on this assignment having run first; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityInvoiceDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

        invoiceId = intent.getIntExtra("billId", 0)
        oldInvoiceCode = intent.getStringExtra("oldInvoiceCode")
        oldInvoiceNo = intent.getStringExtra("oldInvoiceNo")
        EventBus.getDefault().register(this)
    }

    /**
     * Replaces the base title with the fixed invoice-detail caption after the base class has run
     * its own title setup.
     */
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "发票详情"
    }

    /**
     * initLoading prepares the loader that both request observers use: they call showLoading in
     * onStart and stopLoading from their hideLoading override.
     */
    override fun findControls() {
        super.findControls()
        initLoading()
    }

    /**
     * Page identifier sent in both the pageEnter and pageExit events, so the two events for this
     * screen carry the same code.
     */
    private val pageCode = "invoiceDetail"
    /**
     * Epoch milliseconds of the latest onResume; onPause subtracts it to get how long the screen
     * was in front.
     */
    private var openTime: Long = 0
    /**
     * Reports a pageExit event whose duration field is the time since the last onResume. Example:
     * openTime 1,000,000 and a pause at 1,045,000 give longTime 45000, sent as the string "45000".
     * The event timestamp is a second currentTimeMillis call, so it can be a few milliseconds
     * later than the value used for longTime.
     */
    override fun onPause() {
        super.onPause()
        val longTime = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                longTime.toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    /**
     * Stamps openTime before sending pageEnter, so the next onPause measures from this resume and
     * each return to the screen starts a new interval. The duration field is sent empty on entry,
     * and the timestamp field reuses openTime.
     */
    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis()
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

    /**
     * View binding for ActivityInvoiceDetailV2Binding; it is assigned only in setContent, and
     * every view access in the class goes through it.
     */
    private lateinit var binding: ActivityInvoiceDetailV2Binding

    /**
     * Attaches mAdapter to rv with a vertical LinearLayoutManager. The express, original-invoice
     * and return lists get their own adapters later, inside onSuccess, each time a load succeeds.
     */
    override fun initControls() {
        super.initControls()
        mAdapter = InvoiceDetailV2Adapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter

    }

    /**
     * Closes the screen from the top bar's finish button. throttleFirst lets the first click
     * through and drops any others in the following second, so a quick double tap calls finish
     * once.
     */
    override fun setListener() {
        super.setListener()

        RxView.clicks(binding.topBg.tvFinish)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

    }

    /**
     * Chooses the request path. A non-zero invoiceId always wins, even if code and number extras
     * were also supplied. Otherwise querryInvoice is called with both old identifiers, which must
     * be non-null here. onMessageEvent also calls this method, so a refresh repeats whichever path
     * was used before.
     */
    override fun onLoad() {
        super.onLoad()

        if (invoiceId != 0) {  //优先走发票ID逻辑
            invoiceDetail(
                invoiceId
            )
        } else {
            querryInvoice(
                oldInvoiceCode!!, oldInvoiceNo!!
            )
        }
    }

    /**
     * Runs on the main thread for each RefrushInvoiceEvent and reloads through onLoad with the
     * identifiers read in init. The whole page is then rebuilt from a fresh response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushInvoiceEvent) {
        onLoad()
    }

    /**
     * Fetches the invoice by id on the io scheduler and handles the result on the main thread.
     * Server error codes and transport failures only show a toast. onSuccess rebuilds the status
     * area, the detail rows and three optional sections from the single InvoiceDetailBean in the
     * response.
     */
    private fun invoiceDetail(invoiceId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .invoiceDetail(invoiceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceDetailBean>>() {
                // Shows the loading indicator when the subscription starts the request.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Extends the base hideLoading so it also stops this activity's loader. Which
                // outcomes lead here is decided inside ExBaseObserver.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Only the server's message is shown; no view changes, so a page filled by an
                // earlier load stays as it was.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<InvoiceDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                // Toasts the exception message for a failed request; the page keeps its current
                // content.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)

                }

                // Drives the whole screen from t.data. The when on kitchenInvoiceStatus sets
                // tvState, ivLease and stateDetail, decides which bottom bar shows and binds its
                // click handlers. Statuses 20, 30, 1010 and 1020 always offer contact-finance.
                // Statuses 10 and 1000 offer a return unless invoiceNature equals "红票". A status
                // outside these six cases matches no branch, so the header and buttons keep
                // whatever the layout or the previous load left there.
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: BaseAppEntity<InvoiceDetailBean>) {

                    when (t.data.kitchenInvoiceStatus) {
                        10 -> {
                            binding.tvState.text = "已开票"
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_10)
                            binding.stateDetail.text = "您发票已开票完成，感谢您的耐心等待~"

                            // Types 1 and 2 use the single tvRejec button in llBottom. Every other
                            // invoiceType, including 3, 4, 7 and 8, goes to the electronic branch
                            // below with its llBottomElect bar.
                            if (1 == t.data.invoiceType
                                    || 2 == t.data.invoiceType) { //普票专票
                                // For invoiceNature exactly "红票" the button becomes
                                // contact-finance instead of return. The comparison is exact, so
                                // any other text, or null, takes the return branch.
                                if ("红票" == t.data.invoiceNature) {
                                    binding.tvRejec.text = "联系财务"
                                    binding.tvRejec.visibility = View.VISIBLE
                                    binding.llBottomElect.visibility = View.GONE
                                    binding.llBottom.visibility = View.VISIBLE

                                    // Each tap asks for CALL_PHONE through XXPermissions and hands
                                    // the outcome to a callback built from this response and this
                                    // activity. The one-second throttle drops repeat taps within
                                    // that window.
                                    RxView.clicks(binding.tvRejec)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            XXPermissions.with(this@InvoiceDetailV2Activity)
                                                .permission(Manifest.permission.CALL_PHONE)
                                                .request(
                                                    InvoiceDetailV2ActivityByIdIssuedPaperCallFinanceCallback(
                                                        t,
                                                        this@InvoiceDetailV2Activity
                                                    )
                                                )
                                        }
                                } else {
                                    // Return flow for a paper invoice: tvRejec shows the return
                                    // label in llBottom, and the electronic bar is hidden.
                                    binding.tvRejec.text = "退票"
                                    binding.tvRejec.visibility = View.VISIBLE
                                    binding.llBottomElect.visibility = View.GONE
                                    binding.llBottom.visibility = View.VISIBLE

                                    // The 100 ms throttle is much shorter than the call buttons'
                                    // one second. Two taps 50 ms apart open one
                                    // ApplyReturnActivity, while taps 150 ms apart open two.
                                    RxView.clicks(binding.tvRejec)
                                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                                        .subscribe {
                                            // Passes the invoiceType and id from this response,
                                            // not the activity's invoiceId field, although on this
                                            // path the two ids come from the same lookup.
                                            ApplyReturnActivity.jump(
                                                this@InvoiceDetailV2Activity,
                                                t.data.invoiceType,
                                                t.data.id
                                            )
                                        }
                                }

                            } else {  // 电子发票
                                // Electronic red invoice: tvRejec is hidden and llBottomElect
                                // carries both actions, the download button and contact-finance on
                                // tvRejectElect.
                                if ("红票" == t.data.invoiceNature) {
                                    binding.tvRejec.text = "退票"
                                    binding.tvRejec.visibility = View.GONE
                                    binding.llBottom.visibility = View.VISIBLE
                                    binding.tvRejectElect.text = "联系财务"
                                    binding.tvRejectElect.visibility = View.VISIBLE
                                    binding.llBottomElect.visibility = View.VISIBLE

                                    // Opens the invoice PDF outside the app when the download
                                    // button is tapped; the same handler is bound again in the
                                    // non-red electronic branch.
                                    RxView.clicks(binding.tvDownloadElect)
                                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                                        .subscribe {
                                            val pdfUrl = t.data.pdfUrl
                                            // TextUtils.isEmpty treats null and "" alike, so both
                                            // show the toast. return@subscribe ends only this
                                            // click, and the subscription stays active for later
                                            // taps.
                                            if (TextUtils.isEmpty(pdfUrl)) {
                                                toast("发票下载链接为空，请联系财务")
                                                return@subscribe
                                            }
                                            // The URL is passed to Uri.parse as received. Adding
                                            // CATEGORY_BROWSABLE means only activities that
                                            // declare that category, such as a browser, can handle
                                            // the ACTION_VIEW intent.
                                            val uri = Uri.parse(pdfUrl)
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(
                                                intent
                                            )
                                        }

                                    // Same permission-then-callback step as the paper red branch,
                                    // but through the electronic variant of the finance callback.
                                    RxView.clicks(binding.tvRejectElect)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            XXPermissions.with(this@InvoiceDetailV2Activity)
                                                .permission(Manifest.permission.CALL_PHONE)
                                                .request(
                                                    InvoiceDetailV2ActivityByIdIssuedElectronicCallFinanceCallback(
                                                        t,
                                                        this@InvoiceDetailV2Activity
                                                    )
                                                )
                                        }

                                } else {
                                    // Electronic non-red invoice: return is offered through
                                    // tvRejectElect instead of tvRejec, next to the download
                                    // button, inside llBottomElect.
                                    binding.tvRejec.text = "退票"
                                    binding.tvRejec.visibility = View.GONE
                                    binding.llBottomElect.visibility = View.VISIBLE
                                    binding.llBottom.visibility = View.VISIBLE

                                    // Opens ApplyReturnActivity with this invoice's type and id,
                                    // like the paper return button, and with the same 100 ms
                                    // throttle.
                                    RxView.clicks(binding.tvRejectElect)
                                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                                        .subscribe {
                                            ApplyReturnActivity.jump(
                                                this@InvoiceDetailV2Activity,
                                                t.data.invoiceType,
                                                t.data.id
                                            )
                                        }
                                    // Download handler identical to the one in the red electronic
                                    // branch: empty link gives a toast, otherwise the link opens
                                    // in an ACTION_VIEW intent.
                                    RxView.clicks(binding.tvDownloadElect)
                                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                                        .subscribe {
                                            val pdfUrl = t.data.pdfUrl
                                            if (TextUtils.isEmpty(pdfUrl)) {
                                                toast("发票下载链接为空，请联系财务")
                                                return@subscribe
                                            }
                                            val uri = Uri.parse(pdfUrl)
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(
                                                intent
                                            )
                                        }

                                }
                            }
                        }

                        // Status 20 labels the invoice "红冲" and always offers contact-finance on
                        // tvRejec, whatever the invoice type or nature; the electronic bar is
                        // hidden.
                        20 -> {
                            binding.tvRejec.text = "联系财务"
                            binding.tvState.text = "红冲"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            // Statuses 20 and 30 share the icon_invoice_20 drawable; only the
                            // label, detail text and callback class differ.
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_20)
                            binding.stateDetail.text = "之前发票红冲，并且重新开具负数发票~"
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByIdReversedCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }

                        }

                        // Status 30 shows the "作废" label with the same layout as 20 and hands the
                        // permission result to the voided-status callback.
                        30 -> {
                            binding.tvRejec.text = "联系财务"
                            binding.tvState.text = "作废"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_20)
                            binding.stateDetail.text = "之前发票，已经作废处理~"
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByIdVoidedCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }

                        }

                        // Status 1000 always uses the paper layout: both branches below show
                        // tvRejec and hide llBottomElect for every invoiceType. Red invoices get
                        // contact-finance, all others a return.
                        1000 -> {
                            binding.tvRejec.text = "退票"
                            binding.tvState.text = "已邮寄"
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_1000)
                            binding.stateDetail.text = "您发票已邮寄，感谢您的耐心等待~"
                            if ("红票" == t.data.invoiceNature) {
                                binding.tvRejec.text = "联系财务"
                                binding.tvRejec.visibility = View.VISIBLE
                                binding.llBottomElect.visibility = View.GONE
                                binding.llBottom.visibility = View.VISIBLE
                                RxView.clicks(binding.tvRejec)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        XXPermissions.with(this@InvoiceDetailV2Activity)
                                            .permission(Manifest.permission.CALL_PHONE)
                                            .request(
                                                InvoiceDetailV2ActivityByIdMailedCallFinanceCallback(
                                                    t,
                                                    this@InvoiceDetailV2Activity
                                                )
                                            )
                                    }
                            } else {
                                binding.tvRejec.text = "退票"
                                binding.tvRejec.visibility = View.VISIBLE
                                binding.llBottomElect.visibility = View.GONE
                                binding.llBottom.visibility = View.VISIBLE
                                RxView.clicks(binding.tvRejec)
                                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        ApplyReturnActivity.jump(
                                            this@InvoiceDetailV2Activity,
                                            t.data.invoiceType,
                                            t.data.id
                                        )
                                    }
                            }
                        }

                        // Status 1010 offers only contact-finance, so no return can be started
                        // from this screen while the status holds.
                        1010 -> {
                            binding.tvRejec.text = "联系财务"
                            binding.tvState.text = "退票中"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_1010)
                            binding.stateDetail.text = "您已选择将该发票退回~"
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByIdReturningCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }

                        }

                        // Status 1020 shows the server's rejectReasons as the detail text instead
                        // of a fixed message, together with the reject-reason icon.
                        1020 -> {
                            binding.tvRejec.text = "联系财务"
                            binding.tvState.text = "退票驳回"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            binding.ivLease.setImageResource(R.drawable.icon_reject_reason)
                            // If rejectReasons is null, setText leaves stateDetail empty rather
                            // than keeping earlier text.
                            binding.stateDetail.text = t.data.rejectReasons
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByIdReturnRejectedCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }

                        }
                    }

                    // Builds the main rows in display order: header type, invoice type, name, tax
                    // number, four company-only rows, email, code, number, amount, nature, drew
                    // date and remark. A missing optional value either becomes "-" or its row is
                    // dropped, depending on the field. Example: headerType "1", invoiceType 2,
                    // empty name and tax number, an email, and no code, number, nature, date or
                    // remark gives six rows: "个人", "增值税普通发票", name "-", tax number "-", the email
                    // and the amount.
                    val list = mutableListOf<InvoiceDetailShowBean>()

                    //拔头类型 1个人2企业
                    if ("1" == t.data.headerType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头类型", "个人", ""
                            )
                        )
                    } else if ("2" == t.data.headerType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头类型", "企业", ""
                            )
                        )
                    }

                    //发票类型 1 增值税专用发票 2增值税普通发票 3 增值税电子普通发票 4 增值税电子专用发票 7 全电普票 8全电专票
                    if (1 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税专用发票", ""
                            )
                        )
                        // Paper types 1 and 2 and the types 7 and 8 hide the ccImg container,
                        // while types 3 and 4 leave its visibility as it was. An invoiceType
                        // outside 1, 2, 3, 4, 7 and 8 adds no type row.
                        binding.ccImg.visibility = View.GONE

                    } else if (2 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税普通发票", ""
                            )
                        )
                        binding.ccImg.visibility = View.GONE

                    } else if (3 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税电子普通发票", ""
                            )
                        )

                    } else if (4 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税电子专用发票", ""
                            )
                        )
                        if (!TextUtils.isEmpty(t.data.viewUrl)) {
                        }

                    } else if (7 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "全电普票", ""
                            )
                        )
                        binding.ccImg.visibility = View.GONE

                    } else if (8 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "全电专票", ""
                            )
                        )
                        binding.ccImg.visibility = View.GONE
                    }

                    // Name and tax-number rows are always present and fall back to "-" when the
                    // value is empty. The !! is reached only after isEmpty has ruled out null.
                    if (!TextUtils.isEmpty(t.data.purchaserName)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头名称", t.data.purchaserName!!, ""
                            )
                        )
                    } else {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头名称", "-", ""
                            )
                        )
                    }

                    if (!TextUtils.isEmpty(t.data.purchaserTaxNo)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "纳税人识别号", t.data.purchaserTaxNo!!, ""
                            )
                        )
                    } else {
                        list.add(
                            InvoiceDetailShowBean(
                                "纳税人识别号", "-", ""
                            )
                        )
                    }
                    //拔头类型 1个人2企业
                    if ("2" == t.data.headerType) {
                        // Bank name, account, address and phone rows appear only for headerType
                        // "2", each with a "-" fallback. A company invoice therefore always has
                        // all four rows, and a personal one has none.
                        if (TextUtils.isEmpty(t.data.purchaserBankName)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户银行", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户银行", t.data.purchaserBankName!!, ""
                                )
                            )
                        }

                        if (TextUtils.isEmpty(t.data.purchaserBankAccount)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户账户", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户账户", t.data.purchaserBankAccount!!, ""
                                )
                            )
                        }
                        if (TextUtils.isEmpty(t.data.purchaserAddress)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册地址", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册地址", t.data.purchaserAddress!!, ""
                                )
                            )
                        }
                        if (TextUtils.isEmpty(t.data.purchaserTel)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册电话", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册电话", t.data.purchaserTel!!, ""
                                )
                            )
                        }
                    }
                    // On this path the email row is always added, showing "-" when there is no
                    // address.
                    if (TextUtils.isEmpty(t.data.purchaserEmail)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发送邮箱", "-", ""
                            )
                        )
                    } else {
                        list.add(
                            InvoiceDetailShowBean(
                                "发送邮箱", t.data.purchaserEmail!!, ""
                            )
                        )
                    }
                    // Code, number, nature, drew date and remark are added only when non-empty, so
                    // the row count varies with how much the server filled in.
                    if (!TextUtils.isEmpty(t.data.invoiceCode)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票代码", t.data.invoiceCode, ""
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(t.data.invoiceNo)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票号码", t.data.invoiceNo, ""
                            )
                        )
                    }
                    // The amount row is always added. A string template appends 元 to amountWithTax
                    // with no rounding or formatting, so a value of 128.5 shows as "128.5元".
                    list.add(
                        InvoiceDetailShowBean(
                            "开票金额", "${t.data.amountWithTax}元", ""
                        )
                    )
                    if (!TextUtils.isEmpty(t.data.invoiceNature)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票性质", t.data.invoiceNature, ""
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(t.data.invoiceDrewDate)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "开票时间", t.data.invoiceDrewDate, ""
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(t.data.remark)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "备注", t.data.remark!!, ""
                            )
                        )
                    }

                    // Hands the finished row list to mAdapter in one call, after all conditional
                    // rows are decided.
                    mAdapter.setNewData(list)

                    //展示快递单号
                    if (!TextUtils.isEmpty(t.data.expressNo)) {

                        // A new ExAdapter and layout manager are attached to rvEx on every load
                        // that has an expressNo, so the list shows only rows from the latest
                        // response.
                        val adapter = ExAdapter()
                        binding.rvEx.layoutManager = LinearLayoutManager(this@InvoiceDetailV2Activity)
                        binding.rvEx.adapter = adapter
                        val listEx = mutableListOf<InvoiceDetailShowBean>()
                        listEx.add(
                            InvoiceDetailShowBean(
                                "收件人", t.data.receiverName.toString(), ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "联系方式", t.data.receiverPhone.toString(), ""
                            )
                        )
                        // Province, city and district are joined with no separator. If a part is
                        // null, toString and string concatenation render it as the text "null".
                        listEx.add(
                            InvoiceDetailShowBean(
                                "省市区", t.data.expressState.toString() + t.data.expressCity + t.data.expressDistrict, ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "收件地址", t.data.expressAddress.toString(), ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "快递公司", t.data.expressComName.toString(), ""
                            )
                        )

                        // The tracking row joins company and number as company;number. It is the
                        // one express row whose third field is receiverPhone rather than "".
                        // Example: company "X" and number "123" give "X;123".
                        listEx.add(
                            InvoiceDetailShowBean(
                                "快递单号", t.data.expressComName + ";" + t.data.expressNo, t.data.receiverPhone
                            )
                        )


                        adapter.setNewData(listEx)

                        // The express block is shown only when expressNo is non-empty; otherwise
                        // it is hidden even if receiver fields are present.
                        binding.llEx.visibility = View.VISIBLE

                    } else {
                        binding.llEx.visibility = View.GONE
                    }


                    //展示原发票号码
                    if (!TextUtils.isEmpty(t.data.oldInvoiceCode)) {
                        // The original-invoice section is shown only when oldInvoiceCode is
                        // non-empty. It always has code and number rows, plus nature and remark
                        // rows when those are present.
                        val adapter = ExAdapter()
                        binding.rvOld.layoutManager = LinearLayoutManager(this@InvoiceDetailV2Activity)
                        binding.rvOld.adapter = adapter
                        val listEx = mutableListOf<InvoiceDetailShowBean>()
                        listEx.add(
                            InvoiceDetailShowBean(
                                "原发票代码", t.data.oldInvoiceCode.toString(), ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "原发票号码", t.data.oldInvoiceNo.toString(), ""
                            )
                        )

                        if (!TextUtils.isEmpty(t.data.oldInvoiceNature)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "发票性质", t.data.oldInvoiceNature, ""
                                )
                            )
                        }
                        if (!TextUtils.isEmpty(t.data.oldRemark)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "备注", t.data.oldRemark!!, ""
                                )
                            )
                        }

                        adapter.setNewData(listEx)
                        // ExAdapter gets a click listener built from this activity and the
                        // response; what a tap does is defined by that listener class.
                        adapter.setQuerryInvoiceCilckListener(
                            InvoiceDetailV2ActivityByIdOldInvoiceClickListener(
                                this@InvoiceDetailV2Activity,
                                t
                            )
                        )

                        binding.llOldInvoice.visibility = View.VISIBLE

                    } else {
                        binding.llOldInvoice.visibility = View.GONE
                    }


                    //展示退票信息
                    if (!TextUtils.isEmpty(t.data.problemDesc)) {
                        // The return section appears when problemDesc is non-empty and uses
                        // ReturnExAdapter rather than ExAdapter.
                        val adapter = ReturnExAdapter()
                        binding.rvReturn.layoutManager = LinearLayoutManager(this@InvoiceDetailV2Activity)
                        binding.rvReturn.adapter = adapter
                        val listEx = mutableListOf<InvoiceDetailShowBean>()
                        listEx.add(
                            InvoiceDetailShowBean(
                                "退票原因", t.data.problemDesc.toString(), ""
                            )
                        )

                        // deductFlag decides the deduction row. "1" gives "已抵扣" and, for type 1
                        // invoices, makes tvReturnNote visible. Any other non-empty value gives
                        // "未抵扣". Empty or null adds no row.
                        if (!TextUtils.isEmpty(t.data.deductFlag)) {
                            if ("1" == t.data.deductFlag) {
                                listEx.add(
                                    InvoiceDetailShowBean(
                                        "是否抵扣", "已抵扣", ""
                                    )
                                )
                                if (t.data.invoiceType == 1){
                                    binding.tvReturnNote.visibility = View.VISIBLE
                                }
                            } else {
                                listEx.add(
                                    InvoiceDetailShowBean(
                                        "是否抵扣", "未抵扣", ""
                                    )
                                )
                            }
                        }
                        // The return courier row needs only a non-empty returnExpressComName; it
                        // does not depend on the tracking number below.
                        if (!TextUtils.isEmpty(t.data.returnExpressComName)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "退票快递公司", t.data.returnExpressComName.toString(), ""
                                )
                            )
                        }
                        // This row is added when returnExpressNo is non-empty. It joins the
                        // company name and number with ";" and passes financeAccount as the third
                        // field. If the company name is null, the row reads "null;" followed by
                        // the number.
                        if (!TextUtils.isEmpty(t.data.returnExpressNo)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "退票快递单号", t.data.returnExpressComName + ";" + t.data.returnExpressNo, t.data.financeAccount
                                )
                            )
                        }

                        adapter.setNewData(listEx)

                        // The return section is made visible only after its adapter has its rows,
                        // so it appears already filled.
                        binding.llReturn.visibility = View.VISIBLE

                    } else {
                        binding.llReturn.visibility = View.GONE
                    }

                }

                // Opens LoginActivity on top of this screen; this activity itself is not finished
                // here.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@InvoiceDetailV2Activity,
                            LoginActivity::class.java
                        )
                    )
                }

                // Returns the expired-login code string that ExBaseObserver uses; both load paths
                // return the same value.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * This loads an invoice by its code and number instead of its ID. The screen it builds mirrors
     * invoiceDetail, with some differences. No red-ticket branch exists in statuses 10 and 1000.
     * The PDF link is checked as on the ID path. Types 3 and 4 show the invoice image and open
     * its viewer. The email row is left out when empty, and types 7 and 8 are not listed.
     */
    private fun querryInvoice(oldInvoiceCode: String, oldInvoiceNo: String) {
        // Same subscribe-on-io, observe-on-main pipeline as invoiceDetail, but it calls
        // querryInvoice on the Api with the code and number passed in.
        KRetrofitFactory.createService(Api::class.java)
            .querryInvoice(oldInvoiceCode, oldInvoiceNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceDetailBean>>() {
                // Shows the loader as the request starts, as on the id path.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Error handling matches invoiceDetail: the message is toasted and the page is
                // left unchanged.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<InvoiceDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)

                }

                // Uses the same status switch as the id path. For statuses 20, 30, 1010 and 1020
                // the permission results go to the by-code callback classes, which receive the
                // same response and activity arguments.
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: BaseAppEntity<InvoiceDetailBean>) {

                    when (t.data.kitchenInvoiceStatus) {
                        10 -> {
                            binding.tvState.text = "已开票"
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_10)
                            binding.stateDetail.text = "您发票已开票完成，感谢您的耐心等待~"

                            // ApplyReturnActivity gets the type and id from t.data, so a screen
                            // opened by code and number still starts the return with the invoice's
                            // server id.
                            if (1 == t.data.invoiceType
                                    || 2 == t.data.invoiceType) { //普票专票
                                binding.tvRejec.text = "退票"
                                binding.tvRejec.visibility = View.VISIBLE
                                binding.llBottomElect.visibility = View.GONE
                                binding.llBottom.visibility = View.VISIBLE

                                RxView.clicks(binding.tvRejec)
                                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        ApplyReturnActivity.jump(
                                            this@InvoiceDetailV2Activity,
                                            t.data.invoiceType,
                                            t.data.id
                                        )
                                    }

                            } else {  // 电子发票
                                // Electronic invoices always show llBottomElect with return on
                                // tvRejectElect next to the download button. There is no
                                // contact-finance option for status 10 on this path.
                                binding.tvRejec.text = "退票"
                                binding.tvRejec.visibility = View.GONE
                                binding.llBottomElect.visibility = View.VISIBLE
                                binding.llBottom.visibility = View.VISIBLE

                                RxView.clicks(binding.tvRejectElect)
                                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        ApplyReturnActivity.jump(
                                            this@InvoiceDetailV2Activity,
                                            t.data.invoiceType,
                                            t.data.id
                                        )
                                    }
                                RxView.clicks(binding.tvDownloadElect)
                                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        // A null or empty pdfUrl ends the click with a toast, as
                                        // on the ID path.
                                        val pdfUrl = t.data.pdfUrl
                                        if (TextUtils.isEmpty(pdfUrl)) {
                                            toast("发票下载链接为空，请联系财务")
                                            return@subscribe
                                        }
                                        val uri = Uri.parse(pdfUrl)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(
                                            intent
                                        )
                                    }
                            }
                        }

                        // Status 20 matches the id path's layout and text; only the callback class
                        // differs.
                        20 -> {
                            binding.tvRejec.text = "联系财务"
                            binding.tvState.text = "红冲"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_20)
                            binding.stateDetail.text = "之前发票红冲，并且重新开具负数发票~"
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByCodeReversedCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }

                        }

                        // Status 30 shares icon_invoice_20 with status 20, as on the id path.
                        30 -> {
                            binding.tvRejec.text = "联系财务"
                            binding.tvState.text = "作废"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_20)
                            binding.stateDetail.text = "之前发票，已经作废处理~"
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByCodeVoidedCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }

                        }

                        // Status 1000 always offers the return flow through tvRejec and hides the
                        // electronic bar, for every invoice type and nature.
                        1000 -> {
                            binding.tvState.text = "已邮寄"
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_1000)
                            binding.stateDetail.text = "您发票已邮寄，感谢您的耐心等待~"

                            binding.tvRejec.text = "退票"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    ApplyReturnActivity.jump(
                                        this@InvoiceDetailV2Activity,
                                        t.data.invoiceType,
                                        t.data.id
                                    )
                                }


                        }

                        // Statuses 1010 and 1020 use the same layout and text as on the id path,
                        // but hand the permission result to the by-code callbacks.
                        1010 -> {

                            binding.tvState.text = "退票中"
                            binding.tvRejec.text = "联系财务"

                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            binding.ivLease.setImageResource(R.drawable.icon_invoice_1010)
                            binding.stateDetail.text = "您已选择将该发票退回~"
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByCodeReturningCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }

                        }

                        1020 -> {

                            binding.tvState.text = "退票驳回"
                            binding.tvRejec.text = "联系财务"
                            binding.tvRejec.visibility = View.VISIBLE
                            binding.llBottomElect.visibility = View.GONE
                            binding.llBottom.visibility = View.VISIBLE
                            binding.ivLease.setImageResource(R.drawable.icon_reject_reason)
                            binding.stateDetail.text = t.data.rejectReasons
                            RxView.clicks(binding.tvRejec)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XXPermissions.with(this@InvoiceDetailV2Activity)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(
                                            InvoiceDetailV2ActivityByCodeReturnRejectedCallFinanceCallback(
                                                t,
                                                this@InvoiceDetailV2Activity
                                            )
                                        )
                                }
                        }
                    }

                    // Row list built in the same order as on the id path, with image handling for
                    // types 3 and 4 added inside the type chain.
                    val list = mutableListOf<InvoiceDetailShowBean>()

                    //拔头类型 1个人2企业
                    if ("1" == t.data.headerType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头类型", "个人", ""
                            )
                        )
                    } else if ("2" == t.data.headerType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头类型", "企业", ""
                            )
                        )
                    }

                    //发票类型 1 增值税专用发票 2增值税普通发票 3 增值税电子普通发票 4 增值税电子专用发票
                    if (1 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税专用发票", ""
                            )
                        )
                        binding.ccImg.visibility = View.GONE
                    } else if (2 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税普通发票", ""
                            )
                        )
                        binding.ccImg.visibility = View.GONE
                    } else if (3 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税电子普通发票", ""
                            )
                        )
                        // With a non-empty viewUrl, the image is loaded into ivInvoice and ccImg
                        // is shown. With an empty one, ccImg keeps its previous visibility and
                        // ivInvoice gets no new click handler.
                        if (!TextUtils.isEmpty(t.data.viewUrl)) {
                            MyGlideEngine.createGlideEngine()
                                .loadRoundCornerImage(
                                    this@InvoiceDetailV2Activity,
                                    t.data.viewUrl,
                                    binding.ivInvoice
                                )
                            binding.ccImg.visibility = View.VISIBLE

                            // This local list shadows the outer rows list inside the block. It
                            // holds only the image URL for the viewer, so the rows passed to
                            // mAdapter are unaffected.
                            val list = listOf<Any>().toMutableList()
                            list.add(t.data.viewUrl!!)
                            // The viewer is shown when ivInvoice is tapped, starting at
                            // position 0 of a single-image list anchored on ivInvoice.
                            binding.ivInvoice.setOnClickListener {
                                XPopup.Builder(this@InvoiceDetailV2Activity)
                                    .asImageViewer(
                                        binding.ivInvoice,
                                        0,
                                        list,
                                        {popupView, position ->

                                        },
                                        SmartGlideImageLoader()
                                    ).show()
                            }

                        }

                    } else if (4 == t.data.invoiceType) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票类型", "增值税电子专用发票", ""
                            )
                        )
                        // Type 4 follows the same image path as type 3: load into ivInvoice, show
                        // ccImg, then attach the viewer.
                        if (!TextUtils.isEmpty(t.data.viewUrl)) {
                            MyGlideEngine.createGlideEngine()
                                .loadRoundCornerImage(
                                    this@InvoiceDetailV2Activity,
                                    t.data.viewUrl,
                                    binding.ivInvoice
                                )
                            binding.ccImg.visibility = View.VISIBLE

                            val list = listOf<Any>().toMutableList()
                            list.add(t.data.viewUrl!!)
                            // Same viewer setup as type 3: one URL, start at index 0, ivInvoice as
                            // the source view, and SmartGlideImageLoader loading the image.
                            binding.ivInvoice.setOnClickListener {
                                XPopup.Builder(this@InvoiceDetailV2Activity)
                                    .asImageViewer(
                                        binding.ivInvoice,
                                        0,
                                        list,
                                        {popupView, position ->

                                        },
                                        SmartGlideImageLoader()
                                    ).show()
                            }

                        }
                    }


                    // Name and tax-number rows keep the "-" fallback on this path too, so they
                    // always appear.
                    if (!TextUtils.isEmpty(t.data.purchaserName)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头名称", t.data.purchaserName!!, ""
                            )
                        )
                    } else {
                        list.add(
                            InvoiceDetailShowBean(
                                "抬头名称", "-", ""
                            )
                        )
                    }

                    if (!TextUtils.isEmpty(t.data.purchaserTaxNo)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "纳税人识别号", t.data.purchaserTaxNo!!, ""
                            )
                        )
                    } else {
                        list.add(
                            InvoiceDetailShowBean(
                                "纳税人识别号", "-", ""
                            )
                        )
                    }
                    //拔头类型 1个人2企业
                    if ("2" == t.data.headerType) {
                        // Company-only rows use the same four fields and fallbacks as on the id
                        // path, and only for headerType "2".
                        if (TextUtils.isEmpty(t.data.purchaserBankName)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户银行", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户银行", t.data.purchaserBankName!!, ""
                                )
                            )
                        }

                        if (TextUtils.isEmpty(t.data.purchaserBankAccount)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户账户", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "开户账户", t.data.purchaserBankAccount!!, ""
                                )
                            )
                        }
                        if (TextUtils.isEmpty(t.data.purchaserAddress)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册地址", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册地址", t.data.purchaserAddress!!, ""
                                )
                            )
                        }
                        if (TextUtils.isEmpty(t.data.purchaserTel)) {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册电话", "-", ""
                                )
                            )
                        } else {
                            list.add(
                                InvoiceDetailShowBean(
                                    "注册电话", t.data.purchaserTel!!, ""
                                )
                            )
                        }
                    }
                    // Example: a personal invoice with no email and no optional fields gives five
                    // rows here (header type, invoice type, name, tax number, amount), against six
                    // on the id path.
                    if (!TextUtils.isEmpty(t.data.purchaserEmail)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发送邮箱", t.data.purchaserEmail!!, ""
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(t.data.invoiceCode)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票代码", t.data.invoiceCode, ""
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(t.data.invoiceNo)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票号码", t.data.invoiceNo, ""
                            )
                        )
                    }
                    list.add(
                        InvoiceDetailShowBean(
                            "开票金额", "${t.data.amountWithTax}元", ""
                        )
                    )
                    if (!TextUtils.isEmpty(t.data.invoiceNature)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "发票性质", t.data.invoiceNature, ""
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(t.data.invoiceDrewDate)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "开票时间", t.data.invoiceDrewDate, ""
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(t.data.remark)) {
                        list.add(
                            InvoiceDetailShowBean(
                                "备注", t.data.remark!!, ""
                            )
                        )
                    }

                    // Sends the completed rows to mAdapter, after the type chain may already have
                    // changed ccImg and ivInvoice.
                    mAdapter.setNewData(list)

                    //展示快递单号
                    if (!TextUtils.isEmpty(t.data.expressNo)) {

                        // The express, original-invoice and return sections repeat the id path's
                        // logic. Each one gets a new adapter and layout manager on every load that
                        // shows it.
                        val adapter = ExAdapter()
                        binding.rvEx.layoutManager = LinearLayoutManager(this@InvoiceDetailV2Activity)
                        binding.rvEx.adapter = adapter
                        val listEx = mutableListOf<InvoiceDetailShowBean>()
                        listEx.add(
                            InvoiceDetailShowBean(
                                "收件人", t.data.receiverName.toString(), ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "联系方式", t.data.receiverPhone.toString(), ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "省市区", t.data.expressState.toString() + t.data.expressCity + t.data.expressDistrict, ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "收件地址", t.data.expressAddress.toString(), ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "快递公司", t.data.expressComName.toString(), ""
                            )
                        )

                        listEx.add(
                            InvoiceDetailShowBean(
                                "快递单号", t.data.expressComName + ";" + t.data.expressNo, t.data.receiverPhone
                            )
                        )


                        adapter.setNewData(listEx)

                        binding.llEx.visibility = View.VISIBLE

                    } else {
                        binding.llEx.visibility = View.GONE
                    }


                    //展示原发票号码
                    if (!TextUtils.isEmpty(t.data.oldInvoiceCode)) {
                        val adapter = ExAdapter()
                        binding.rvOld.layoutManager = LinearLayoutManager(this@InvoiceDetailV2Activity)
                        binding.rvOld.adapter = adapter
                        val listEx = mutableListOf<InvoiceDetailShowBean>()

                        // Code and number rows are built from the response values, not from the
                        // identifiers this request was made with.
                        listEx.add(
                            InvoiceDetailShowBean(
                                "原发票代码", t.data.oldInvoiceCode, ""
                            )
                        )
                        listEx.add(
                            InvoiceDetailShowBean(
                                "原发票号码", t.data.oldInvoiceNo, ""
                            )
                        )

                        if (!TextUtils.isEmpty(t.data.oldInvoiceNature)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "发票性质", t.data.oldInvoiceNature, ""
                                )
                            )
                        }
                        if (!TextUtils.isEmpty(t.data.oldRemark)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "备注", t.data.oldRemark!!, ""
                                )
                            )
                        }

                        adapter.setNewData(listEx)
                        // The old-invoice click listener here is the by-code class. Like the id
                        // path, it is built with the activity first and the response second.
                        adapter.setQuerryInvoiceCilckListener(
                            InvoiceDetailV2ActivityByCodeOldInvoiceClickListener(
                                this@InvoiceDetailV2Activity,
                                t
                            )
                        )

                        binding.llOldInvoice.visibility = View.VISIBLE
                    } else {
                        binding.llOldInvoice.visibility = View.GONE
                    }


                    //展示退票信息
                    if (!TextUtils.isEmpty(t.data.problemDesc)) {
                        val adapter = ReturnExAdapter()
                        binding.rvReturn.layoutManager = LinearLayoutManager(this@InvoiceDetailV2Activity)
                        binding.rvReturn.adapter = adapter
                        val listEx = mutableListOf<InvoiceDetailShowBean>()

                        listEx.add(
                            InvoiceDetailShowBean(
                                "退票原因", t.data.problemDesc.toString(), ""
                            )
                        )
                        // Same deduction mapping as on the id path. Example: deductFlag "0" with
                        // invoiceType 1 adds "未抵扣" and does not touch tvReturnNote.
                        if (!TextUtils.isEmpty(t.data.deductFlag)) {
                            if ("1" == t.data.deductFlag) {
                                listEx.add(
                                    InvoiceDetailShowBean(
                                        "是否抵扣", "已抵扣", ""
                                    )
                                )
                                if (t.data.invoiceType == 1){
                                    binding.tvReturnNote.visibility = View.VISIBLE
                                }
                            } else {
                                listEx.add(
                                    InvoiceDetailShowBean(
                                        "是否抵扣", "未抵扣", ""
                                    )
                                )
                            }
                        }
                        if (!TextUtils.isEmpty(t.data.returnExpressComName)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "退票快递公司", t.data.returnExpressComName.toString(), ""
                                )
                            )
                        }
                        // Same joined company;number format as on the id path, with financeAccount
                        // as the third field.
                        if (!TextUtils.isEmpty(t.data.returnExpressNo)) {
                            listEx.add(
                                InvoiceDetailShowBean(
                                    "退票快递单号", t.data.returnExpressComName + ";" + t.data.returnExpressNo, t.data.financeAccount
                                )
                            )
                        }

                        adapter.setNewData(listEx)

                        // The return section is shown only for responses with a problemDesc;
                        // otherwise the else branch hides it.
                        binding.llReturn.visibility = View.VISIBLE

                    } else {
                        binding.llReturn.visibility = View.GONE
                    }

                }

                // Opens LoginActivity on top of this screen, as on the id path.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@InvoiceDetailV2Activity,
                            LoginActivity::class.java
                        )
                    )
                }

                // Same expired-login code as invoiceDetail's observer.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * Unregisters from EventBus after super.onDestroy, pairing with the register in init, so later
     * RefrushInvoiceEvent posts no longer reach this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Launch helpers; each one sets only the extras its load path reads.
     */
    companion object {
        /**
         * Starts the screen for an invoice id under the billId key that init reads. The id must be
         * non-zero: with 0, onLoad takes the code path, and this helper sets no code or number
         * extras. No FLAG_ACTIVITY_NEW_TASK is added, so mContext should be an Activity.
         */
        fun jump(mContext: Context, invoiceId: Int) {

            val intent = Intent(mContext, InvoiceDetailV2Activity::class.java)
            intent.putExtra("billId", invoiceId)
            mContext.startActivity(intent)
        }

        /**
         * Starts the screen for a lookup by code and number. No billId is set, so invoiceId stays
         * 0 and onLoad calls querryInvoice with these two values. As in jump, no new-task flag is
         * added, so mContext should be an Activity.
         */
        fun oldInvoiceJump(mContext: Context, oldInvoiceCode: String, oldInvoiceNo: String) {

            val intent = Intent(mContext, InvoiceDetailV2Activity::class.java)
            intent.putExtra("oldInvoiceCode", oldInvoiceCode)
            intent.putExtra("oldInvoiceNo", oldInvoiceNo)
            mContext.startActivity(intent)
        }

    }
}
