/*
 * Runs the screen where a user asks to return an invoice, then submits the request and closes.
 * jump passes the invoice type and id, and init reads them back. refushState shows or hides the
 * deduction, mailing and notice sections from the type and deductFlag. onLoad fetches the return
 * reasons and finance recipient details, and only then hooks up the reason picker and copy
 * buttons. Typing or scanning a tracking number calls comByExpressNo, which fills in the courier
 * fields. The submit button checks the shared fields and passes them to saveInvoiceProblem, which
 * posts RefrushInvoiceEvent and finishes.
 */
package com.solvivia.toclient.function.invoice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.databinding.ActivityApplyReturnBinding
import com.solvivia.toclient.dialog.SeleteExpressDialog
import com.solvivia.toclient.dialog.SeleteReasionDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.scan.ScanCodeActivity
import com.solvivia.toclient.http.bean.ExpressComBean
import com.solvivia.toclient.http.bean.InvoiceProblemBasicInfoBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.ExpressEvent
import com.solvivia.toclient.rxbus.event.RefrushInvoiceEvent
import com.solvivia.toclient.ui.adapter.ChooseExpressAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 申请退票
 */
class ApplyReturnActivity : BaseActivity() {
    private lateinit var binding: ActivityApplyReturnBinding
    /**
     * Stays 0 if the launching intent carried no "invoiceId" extra.
     */
    private var invoiceId: Int = 0
    /**
     * Read from the "invoiceData" extra, not one named after this field. refushState handles 1, 2,
     * 3, 4, 7 and 8, and any other value leaves the layout as inflated.
     */
    private var invoiceType: Int = 0
    private lateinit var mAdapter: ChooseExpressAdapter

    /**
     * Set from the tracking field at submit for types 1 and 2 with deductFlag 2, from
     * onMessageEvent, and from a lookup that finds a courier.
     */
    private var expressNo = ""
    /**
     * Submit overwrites this with the courier field's text, so a name typed by hand replaces the
     * one a lookup filled in.
     */
    private var returnExpressCom = ""
    /**
     * Only a lookup result or a picked courier sets this code. It is cleared when the tracking
     * field empties or a lookup finds nothing, so a courier name typed by hand goes out without a
     * code.
     */
    private var expressComCode = ""
    /**
     * Set only by the reason dialog that invoiceProblemBasicInfo wires up; submit refuses while it
     * is empty.
     */
    private var problemDesc = "";//问题
    /**
     * 2 stands for "未抵扣" and 1 for "已抵扣", as the deduction dialog sets them. It starts at 2, so
     * types whose ccDeduct stays hidden keep 2.
     */
    private var deductFlag = 2

    companion object {

        /**
         * @param mContext    mContext
         * @param invoiceType 发票类型
         */
        fun jump(mContext: Context, invoiceType: Int, invoiceId: Int) {
            val intent = Intent(mContext, ApplyReturnActivity::class.java)
            intent.putExtra("invoiceData", invoiceType)
            intent.putExtra("invoiceId", invoiceId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityApplyReturnBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // A missing extra gives type 0, which matches no refushState branch.
        invoiceType = intent.getIntExtra("invoiceData", 0)
        invoiceId = intent.getIntExtra("invoiceId", 0)
        // Needed for onMessageEvent to receive ExpressEvent; paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "申请退票"
    }

    override fun onResume() {
        super.onResume()
        setWhiteStatusBar()
    }


    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // Uses binding, so setContent must already have inflated it.
        refushState()
        mAdapter = ChooseExpressAdapter(this)
        // Picking a row copies the courier's name and code, then hides the list. The !! throws if
        // either is null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: ExpressComBean = adapter.data[position] as ExpressComBean
            binding.etExpressCom.setText(bean.expressComName)
            returnExpressCom = bean.expressComName!!
            expressComCode = bean.expressComCode!!
            binding.rvChoose.visibility = View.GONE
        }
        binding.rvChoose.layoutManager = LinearLayoutManager(this)
        binding.rvChoose.adapter = mAdapter
    }


    /**
     * Maps invoiceType and deductFlag to section visibility and the type label. Example: type 1
     * with flag 2 shows llSpecial and tvNotice and hides llCorrect; picking "已抵扣" sets flag 1 and
     * reverses that. Types 4 and 8 hide llSpecial for both flags.
     */
    private fun refushState() {
        when (invoiceType) {
            7 -> {//电子普票
                binding.tvNotice.visibility = View.GONE
                binding.ccDeduct.visibility = View.GONE
                binding.llSpecial.visibility = View.GONE
                binding.llCorrect.visibility = View.GONE
                binding.tvInvoiceTypeName.text = "增值税电子普通发票"
            }

            1 -> {//专票
                binding.ccDeduct.visibility = View.VISIBLE
                // Only paper-style type 1 shows the mailing section (llSpecial) while not
                // deducted.
                if (deductFlag == 1) {
                    binding.llSpecial.visibility = View.GONE
                    binding.llCorrect.visibility = View.VISIBLE
                    binding.tvDeductChoose.text = "已抵扣"
                    binding.tvNotice.visibility = View.GONE
                } else {
                    binding.llSpecial.visibility = View.VISIBLE
                    binding.llCorrect.visibility = View.GONE
                    binding.tvNotice.visibility = View.VISIBLE
                    binding.tvDeductChoose.text = "未抵扣"
                }
                binding.tvInvoiceTypeName.text = "增值税专用发票"
            }
            4 -> {//专用电子发票
                binding.tvNotice.visibility = View.GONE
                binding.ccDeduct.visibility = View.VISIBLE
                if (deductFlag == 1) {
                    binding.llSpecial.visibility = View.GONE
                    binding.llCorrect.visibility = View.VISIBLE
                    binding.tvDeductChoose.text = "已抵扣"
                } else {
                    binding.llSpecial.visibility = View.GONE
                    binding.llCorrect.visibility = View.GONE
                    binding.tvDeductChoose.text = "未抵扣"
                }
                binding.tvInvoiceTypeName.text = "增值税电子专用发票"
            }
            8 -> {//全电专票
                binding.tvNotice.visibility = View.GONE
                binding.ccDeduct.visibility = View.VISIBLE
                if (deductFlag == 1) {
                    binding.llSpecial.visibility = View.GONE
                    binding.llCorrect.visibility = View.VISIBLE
                    binding.tvDeductChoose.text = "已抵扣"
                } else {
                    binding.llSpecial.visibility = View.GONE
                    binding.llCorrect.visibility = View.GONE
                    binding.tvDeductChoose.text = "未抵扣"
                }
                binding.tvInvoiceTypeName.text = "全电专票"
            }
            3 -> {//全电普票
                binding.tvNotice.visibility = View.GONE
                binding.ccDeduct.visibility = View.GONE
                binding.llSpecial.visibility = View.GONE
                binding.llCorrect.visibility = View.GONE
                binding.tvInvoiceTypeName.text = "全电普票"
            }
            // Type 2 hides ccDeduct, so its deductFlag can't leave 2 and the mailing section
            // always shows.
            2 -> {//普票
                binding.tvNotice.visibility = View.VISIBLE
                binding.ccDeduct.visibility = View.GONE
                binding.llSpecial.visibility = View.VISIBLE
                binding.llCorrect.visibility = View.GONE
                binding.tvInvoiceTypeName.text = "增值税普通发票"
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst lets one tap through per second and drops the rest.
        RxView.clicks(binding.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }


        // These two strings are the dialog's choices. The callback below compares the chosen text
        // with "未抵扣".
        val list = arrayListOf<String>()
        list.add("未抵扣")
        list.add("已抵扣")
        RxView.clicks(binding.ccDeduct)
            .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true)
                    .asCustom(SeleteReasionDialog(this, list) { reaastring ->
                        binding.tvDeductChoose.setText(reaastring)
                        // Any text other than "未抵扣" counts as deducted (flag 1).
                        if ("未抵扣" == reaastring) {
                            deductFlag = 2
                        } else {
                            deductFlag = 1
                        }
                        // Redraws the sections so they follow the new deductFlag.
                        refushState()
                    })
                    .show()
            }

        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Until invoiceProblemBasicInfo succeeds, ccReason has no click handler, so
            // problemDesc stays empty and every submit stops here.
            if (TextUtils.isEmpty(problemDesc)) {
                toast("请选择退票原因")
                return@subscribe
            }
            // A tracking number is required only for types 1 and 2 with deductFlag 2. Other types
            // skip this and may leave expressNo as a lookup or scan set it.
            if (invoiceType == 1 && deductFlag == 2) {
                expressNo = binding.etExpressNum.text.toString().trim()
                if (TextUtils.isEmpty(expressNo)) {
                    toast("请输入退票快递单号")
                    return@subscribe
                }
            }
            if (invoiceType == 2 && deductFlag == 2) {
                expressNo = binding.etExpressNum.getText().toString().trim()
                if (TextUtils.isEmpty(expressNo)) {
                    toast("请输入退票快递单号")
                    return@subscribe
                }
            }
            // Read for every type, even those whose tracking number is not checked.
            returnExpressCom = binding.etExpressCom.getText().toString()


            saveInvoiceProblem()
        }
        RxView.clicks(binding.ivScan).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val intent = Intent(this, ScanCodeActivity::class.java)
            // Opens the scanner with "1002" under "expressCode". onMessageEvent handles
            // ExpressEvent posts.
            intent.putExtra("expressCode", "1002")
            startActivity(intent)
        }
        // Each text change with non-empty text starts its own courier lookup request.
        binding.etExpressNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text hides the list and the courier row and clears the code, but keeps
                // returnExpressCom and expressNo.
                val txt = s.toString()
                if (!TextUtils.isEmpty(txt)) {
                    comByExpressNo(txt)
                } else {
                    binding.rvChoose.visibility = View.GONE
                    expressComCode = ""
                    binding.ccExpressCom.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ExpressEvent) {
        // setText also runs the TextWatcher above before the explicit lookup below.
        binding.etExpressNum.setText(t.scanresult)
        expressNo = t.scanresult
        // Puts the cursor after the scanned text.
        binding.etExpressNum.setSelection(t.scanresult.length)
        comByExpressNo(t.scanresult)
    }


    override fun onLoad() {
        super.onLoad()
        // Loads the reasons and recipient details each time onLoad runs.
        invoiceProblemBasicInfo()
    }

    /**
     * 获取退票原因及财务收件信息
     */

    private fun invoiceProblemBasicInfo() {
        // On success, wires the reason picker and the copy buttons to this response's data, so
        // those controls do nothing until it arrives. Each later success adds another click
        // subscription.
        KRetrofitFactory.createService(Api::class.java).invoiceProblemBasicInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceProblemBasicInfoBean>>() {
                // Shows the activity's loading view while the request runs.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ties the observer's hideLoading to the activity's stopLoading.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<InvoiceProblemBasicInfoBean>) {

                    RxView.clicks(binding.ccReason)
                        .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                            XPopup.Builder(this@ApplyReturnActivity)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .isViewMode(true)
                                .asCustom(
                                    SeleteReasionDialog(
                                        this@ApplyReturnActivity,
                                        t.data.problems
                                    ) { reaastring ->
                                        binding.tvReasonChoose.setText(reaastring)
                                        problemDesc = reaastring
                                    })
                                .show()
                        }

                    // The addressee and phone each fill two views.
                    binding.tvAddressee.text = t.data.financeInfo.addressee
                    binding.tvPersionName.text = t.data.financeInfo.addressee
                    binding.tvPhoneNum.text = t.data.financeInfo.phone
                    binding.tvPersionNum.text = t.data.financeInfo.phone
                    binding.tvAddress.text = t.data.financeInfo.address
                    // Puts the recipient address on the clipboard under the label "Label".
                    RxView.clicks(binding.tvCopy).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                        val clipboardManager =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData =
                            ClipData.newPlainText("Label", t.data.financeInfo.address)
                        clipboardManager.setPrimaryClip(clipData)
                        toast("复制成功")
                    }
                    // Same as the address copy, but for the phone number.
                    RxView.clicks(binding.tvPhoneCopy).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                        val clipboardManager =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData =
                            ClipData.newPlainText("Label", t.data.financeInfo.phone)
                        clipboardManager.setPrimaryClip(clipData)
                        toast("复制成功")
                    }
                }

                // The server answered with an error code; its message is shown as a toast.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<InvoiceProblemBasicInfoBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens LoginActivity when the observer reports an expired login.
                override fun onExpireLogin() {
                    startActivity(Intent(this@ApplyReturnActivity, LoginActivity::class.java))
                }

                // The same "2" is returned by all three requests on this screen.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }


    /**
     * Builds the request map from the fields the listeners and lookups have filled. The invoice
     * id, type and reason always go out; deduction and courier fields are added only for some
     * types.
     */
    private fun saveInvoiceProblem() {
        val map = HashMap<String, Any>()
        map["invoiceId"] = invoiceId
        map["invoiceType"] = invoiceType
        // deductFlag is sent only for types 1 and 4, although type 8 also shows the deduction
        // picker.
        if (1 == invoiceType || 4 == invoiceType) {
            map["deductFlag"] = deductFlag
        }
        map["problemDesc"] = problemDesc
        // && binds tighter than ||, so this reads type 1 or (type 2 with flag 2). Example: type 1
        // with flag 1 still adds the courier fields, each only if non-empty.
        if (invoiceType == 1 || invoiceType == 2 && deductFlag == 2) {
            if (!TextUtils.isEmpty(returnExpressCom)) {
                map["returnExpressComName"] = returnExpressCom
            }
            if (!TextUtils.isEmpty(expressComCode)) {
                map["returnExpressComCode"] = expressComCode
            }
            if (!TextUtils.isEmpty(expressNo)) {
                map["returnExpressNo"] = expressNo
            }
        }
        KRetrofitFactory.createService(Api::class.java).saveInvoiceProblem(map)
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

                // Shows a toast, posts RefrushInvoiceEvent, then closes the screen.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    EventBus.getDefault().post(RefrushInvoiceEvent())
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ApplyReturnActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })


    }




    /**
     * The parameter expressNo shadows the field; onSuccess writes the field through
     * this@ApplyReturnActivity.
     */
    private fun comByExpressNo(expressNo: String) {
        KRetrofitFactory.createService(Api::class.java).comByExpressNo(expressNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ExpressComBean>>>() {
                // Unlike the other two requests, this lookup shows no loading view.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<ExpressComBean>>) {

                    this@ApplyReturnActivity.expressNo = expressNo
                    // The first result counts only if it has both a name and a code. Otherwise the
                    // courier row and list are hidden, the code is cleared and a toast is shown.
                    if (t.data.isNotEmpty() && !TextUtils.isEmpty(t.data[0].expressComName) && !TextUtils.isEmpty(
                            t.data[0].expressComCode
                        )
                    ) {
                        // Fills the courier from the first result by default; the dialog or the
                        // list below can replace it.
                        returnExpressCom = t.data[0].expressComName!!
                        expressComCode = t.data[0].expressComCode!!
                        binding.etExpressCom.setText(t.data[0].expressComName)
                    } else {
                        binding.ccExpressCom.visibility = View.GONE
                        toast("没有查询到快递信息")
                        expressComCode = ""
                        binding.rvChoose.visibility = View.GONE
                        return
                    }

                    // Each success shows the courier row and subscribes it to a picker over the
                    // full result list.
                    binding.ccExpressCom.visibility = View.VISIBLE
                    RxView.clicks(binding.ccExpressCom)
                        .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                            XPopup.Builder(this@ApplyReturnActivity)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .isViewMode(true)
                                .asCustom(
                                    SeleteExpressDialog(
                                        this@ApplyReturnActivity,
                                        t.data
                                    ) { bean ->
                                        binding.etExpressCom.setText(bean.expressComName)
                                        returnExpressCom = bean.expressComName!!
                                        expressComCode = bean.expressComCode!!
                                    })
                                .show()
                        }
                    // The inline list appears only when there is more than one candidate. With
                    // one, the field is already filled.
                    if (t.data.size > 1) {
                        mAdapter.setNewData(t.data)
                        binding.rvChoose.visibility = View.VISIBLE
                    } else {
                        binding.rvChoose.visibility = View.GONE
                    }
                }

                // An error code from the server hides the list without a toast.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<List<ExpressComBean>>) {
                    binding.rvChoose.visibility = View.GONE
                }

                // A failed request shows the error as a toast and hides the list.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.rvChoose.visibility = View.GONE
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ApplyReturnActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }


}
