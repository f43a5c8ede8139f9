/*
 * Lets the user create or edit an invoice header: the purchaser name, the tax number, and the bank
 * and contact details. The user picks a personal or company header and one of the types offered in
 * the picker. The id from the launching intent decides the mode. -1 means add; any other value
 * loads the record in onLoad, and the submit later sends an edit carrying that id. The current
 * choice is held in two mutable fields, headerType and invoiceType. The 个人/企业 handlers and the
 * four invoice-type handlers set these fields and toggle which form sections are visible. The
 * submit handler reads them to decide which fields to validate and send, and results are posted on
 * EventBus before the activity finishes.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityEditInvoiceDetailBinding
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.InvoiceHeaderBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.AddInvoiceHeaderEvent
import com.solvivia.toclient.rxbus.event.RefrushInvoiceHeaderEvent
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class AddEditInvoiceHeaderActivity : BaseActivity() {

    /**
     * Overwritten in init. -1 is the only value that selects add mode, both in onLoad and in the
     * submit handler.
     */
    private var invoiceHeaderId: Int = -1 //传过来的id

    /**
     * Options for the invoice-type picker. 个人() and 企业() replace it with a fresh list. The picker
     * reads this field on every click, so a personal header is offered only 全电普票.
     */
    private lateinit var mData: MutableList<ChooseBean>

    companion object {

        /**
         * 跳转到发票抬头新增/编辑页
         * */
        fun jump(mContext: Context, invoiceHeaderId: Int) {
            // The id travels under the key "invoiceId". Pass -1 to open the page in add mode.
            mContext.startActivity(Intent(mContext, AddEditInvoiceHeaderActivity::class.java).apply {
                putExtra("invoiceId", invoiceHeaderId)
            })
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityEditInvoiceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The fallback is 0, not -1. An intent without the extra is therefore treated as editing
        // record 0, and onLoad will request it.
        invoiceHeaderId = intent.getIntExtra("invoiceId", 0)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "发票信息"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
    }

    /**
     * 1=增值税专用发票，2=增值税普通发票，7=全电普票，8=全电专票
     */
    private var invoiceType = 7
    private var headerType = "2" //发票抬头 1=个人，2=企业 默认企业
    override fun setListener() {
        super.setListener()
        // throttleFirst keeps only the first tap in each window, here one second. Rapid taps
        // therefore call finish only once per window.
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }
        // Starts with both types because headerType defaults to company.
        mData = emptyList<ChooseBean>().toMutableList()
        mData.add(ChooseBean("全电普票", false))
        mData.add(ChooseBean("全电专票", false))
        //发票类型
        RxView.clicks(binding.ccInvoiceType).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // The dialog is built inside the click, so it reads the current mData. The chosen
                // name is written to the label and then routed by exact string match to the
                // handler that sets invoiceType.
                val dialog =
                    XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isViewMode(true) //开启View实现的弹窗
                        .asCustom(SeleteFunctionDialog(this, mData,
                            SeleteFunctionDialog.ClickListenerInterface {
                                binding.tvInvoiceChooseType.text = it.name
                                if ("全电普票" == it.name) {
                                    全电普票()
                                } else if ("全电专票" == it.name) {
                                    全电专票()
                                }
                            }))
                dialog.show()
            }
        // A fixed list. Unlike mData, it is never replaced.
        val list1 = emptyList<ChooseBean>().toMutableList()
        list1.add(ChooseBean("企业", false))
        list1.add(ChooseBean("个人", false))
        //发票抬头
        RxView.clicks(binding.ccInvoiceHeader).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true) //开启View实现的弹窗
                    .asCustom(SeleteFunctionDialog(this, list1,
                        SeleteFunctionDialog.ClickListenerInterface {
                            binding.tvInvoiceHeaderChosee.text = it.name
                            if ("企业" == it.name) {
                                企业()
                            } else if ("个人" == it.name) {
                                // The type label is set before 个人() runs. A later switch back to
                                // 企业 then finds 全电普票 and re-applies that layout with invoiceType
                                // 7.
                                binding.tvInvoiceChooseType.text = "全电普票"
                                个人()
                            }
                        })).show()
            }
        // Validation stops at the first empty field: it shows a toast and returns from this click
        // handler only, so nothing is sent. All values are trimmed, so whitespace-only input
        // counts as empty.
        RxView.clicks(binding.tvAgree).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            val params = HashMap<String, Any>()
            val invoiceHeader = binding.etInvoiceHeader.text.toString().trim()//发票抬头
            val purchaserTaxNo = binding.etTaxpayerNum.text.toString().trim()//纳税人识别号
            val purchaserBankName = binding.etPurchaserBankName.text.toString().trim()//开户银行
            val purchaserBankNo = binding.etPurchaserBankNo.text.toString().trim()//开户账户
            val purchaserAddress = binding.etPurchaserAddress.text.toString().trim()//注册地址
            val purchaserPhone = binding.etPurchaserPhone.text.toString().trim()//注册电话
            // Personal headers send only headerType, invoiceType and purchaserName. The tax and
            // bank fields are ignored even if filled.
            if ("1" == headerType) {
                params["headerType"] = "1"//个人
                params["invoiceType"] = invoiceType//全电普票
                if (TextUtils.isEmpty(invoiceHeader)) {
                    toast("请输入发票抬头")
                    return@subscribe
                }
                params["purchaserName"] = invoiceHeader//发票抬头
            } else {
                params["headerType"] = "2"//企业
                params["invoiceType"] = invoiceType
                if (TextUtils.isEmpty(invoiceHeader)) {
                    toast("请输入发票抬头")
                    return@subscribe
                }
                params["purchaserName"] = invoiceHeader//发票抬头
                if (TextUtils.isEmpty(purchaserTaxNo)) {
                    toast("请输入纳税人识别号")
                    return@subscribe
                }
                params["purchaserTaxNo"] = purchaserTaxNo//纳税人识别号
                // Bank, account, address and phone are checked and sent only for invoiceType 1 or
                // 4. Example: a company with 全电专票 has invoiceType 8. After the name and tax number
                // pass, these four fields are neither required nor put into params.
                if (invoiceType == 1 || invoiceType == 4) {
                    if (TextUtils.isEmpty(purchaserBankName)) {
                        toast("请输入开户银行")
                        return@subscribe
                    }
                    params["purchaserBankName"] = purchaserBankName//开户银行
                    if (TextUtils.isEmpty(purchaserBankNo)) {
                        toast("请输入开户账户")
                        return@subscribe
                    }
                    params["purchaserBankNo"] = purchaserBankNo//开户账号
                    if (TextUtils.isEmpty(purchaserAddress)) {
                        toast("请输入注册地址")
                        return@subscribe
                    }
                    params["purchaserAddress"] = purchaserAddress//注册地址
                    if (TextUtils.isEmpty(purchaserPhone)) {
                        toast("请输入注册电话")
                        return@subscribe
                    }
                    params["purchaserPhone"] = purchaserPhone//注册电话
                }
            }
            // Edit mode adds the id to the same params map, so add and edit send the same keys
            // apart from id.
            if (invoiceHeaderId == -1) {//新增
                storeInvoiceHeaderAdd(params)
            } else {
                params["id"] = invoiceHeaderId//id 发票管理编辑时传的
                storeInvoiceHeaderEdit(params)
            }
        }
    }

    /**
     * Switches to a personal header. It forces invoiceType to 7, hides the tax and optional
     * sections, and narrows the picker to one option. It does not change the type label; the
     * header picker handler sets that before calling here.
     */
    private fun 个人() {
        headerType = "1" //1=个人，2=企业
        invoiceType = 7
        binding.tvInvoiceHeaderChosee.text = "个人"
        binding.tvTab1.visibility = View.GONE
        binding.llOptional.visibility = View.GONE
        binding.ccTax.visibility = View.GONE
        binding.tvAgree.text = "修改保存"
        mData = emptyList<ChooseBean>().toMutableList()
        mData.add(ChooseBean("全电普票", false))
    }

    /**
     * Shows the tax section again, then re-applies the type layout by reading the current label
     * text. If the label matches neither 全电普票 nor 全电专票, no type handler runs, and invoiceType and
     * the optional section stay as they were.
     */
    private fun 企业() {
        headerType = "2" //1=个人，2=企业
        binding.tvAgree.text = "确认提交"
        binding.tvInvoiceHeaderChosee.text = "企业"
        binding.ccTax.visibility = View.VISIBLE
        if ("全电普票" == binding.tvInvoiceChooseType.text) {
            全电普票()
        } else if ("全电专票" == binding.tvInvoiceChooseType.text) {
            全电专票()
        }
        mData = emptyList<ChooseBean>().toMutableList()
        mData.add(ChooseBean("全电普票", false))
        mData.add(ChooseBean("全电专票", false))
    }

    /**
     * Every type handler follows the same pattern. The company branch sets invoiceType and shows
     * the optional section; the personal branch only hides sections and leaves invoiceType
     * unchanged. Here the labels come from string resources, while 全电普票() uses literal text.
     */
    private fun 全电专票() {
        if ("2" == headerType) {
            invoiceType = 8
            binding.tvInvoiceChooseType.text = "全电专票"
            binding.tvTab1.visibility = View.GONE
            binding.tvDeposit.setText(R.string._khyh)
            binding.tvAccount.setText(R.string._khzh)
            binding.tvAddress.setText(R.string._zcdz)
            binding.tvPhone.setText(R.string._zcdh)
            binding.llOptional.visibility = View.VISIBLE
        } else {
            binding.tvTab1.visibility = View.GONE
            binding.llOptional.visibility = View.GONE
            binding.ccTax.visibility = View.GONE
            binding.tvAgree.text = "修改保存"
        }
    }

    /**
     * Reached only from loaded data with invoiceType 1. It sets invoiceType 1 but shows the 全电专票
     * label. If the user later re-selects 企业, 企业() reads that label, calls 全电专票() and changes
     * invoiceType to 8.
     */
    private fun 增值税专用发票() {
        if ("2" == headerType) {
            invoiceType = 1
            binding.tvInvoiceChooseType.text = "全电专票"
            binding.tvTab1.visibility = View.GONE
            binding.tvDeposit.setText(R.string._khyh)
            binding.tvAccount.setText(R.string._khzh)
            binding.tvAddress.setText(R.string._zcdz)
            binding.tvPhone.setText(R.string._zcdh)
            binding.llOptional.visibility = View.VISIBLE
        } else {
            binding.tvTab1.visibility = View.GONE
            binding.ccTax.visibility = View.GONE
            binding.llOptional.visibility = View.GONE
            binding.tvAgree.text = "修改保存"
        }
    }

    /**
     * The company branch shows tvTab1. Among the company branches, only this one and 增值税普通发票() do
     * so; the other two hide it.
     */
    private fun 全电普票() {
        if ("2" == headerType) {
            invoiceType = 7
            binding.tvInvoiceChooseType.text = "全电普票"
            binding.tvTab1.visibility = View.VISIBLE
            binding.tvDeposit.text = "开户银行"
            binding.tvAccount.text = "开户账户"
            binding.tvAddress.text = "注册地址"
            binding.tvPhone.text = "注册电话"
            binding.llOptional.visibility = View.VISIBLE
        } else {
            binding.tvTab1.visibility = View.GONE
            binding.ccTax.visibility = View.GONE
            binding.llOptional.visibility = View.GONE
            binding.tvAgree.text = "修改保存"
        }
    }

    /**
     * Used only when loaded data has invoiceType 2. For a company this sets invoiceType to 2 and
     * shows the label 普通发票.
     */
    private fun 增值税普通发票() {
        if ("2" == headerType) {
            invoiceType = 2
            // This label matches neither string tested in 企业(). Re-selecting 企业 from here
            // therefore keeps invoiceType 2 and the current layout.
            binding.tvInvoiceChooseType.text = "普通发票"
            binding.tvTab1.visibility = View.VISIBLE
            binding.tvDeposit.text = "开户银行"
            binding.tvAccount.text = "开户账户"
            binding.tvAddress.text = "注册地址"
            binding.tvPhone.text = "注册电话"
            binding.llOptional.visibility = View.VISIBLE
        } else {
            binding.tvTab1.visibility = View.GONE
            binding.ccTax.visibility = View.GONE
            binding.llOptional.visibility = View.GONE
            binding.tvAgree.text = "修改保存"
        }
    }

    /**
     * Assigned in setContent. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEditInvoiceDetailBinding
    override fun onLoad() {
        super.onLoad()
        // Only edit mode loads existing data. Add mode keeps the defaults: a company header with
        // invoiceType 7.
        if (invoiceHeaderId != -1) {
            invoiceHeader(invoiceHeaderId)
        }
    }

    /**
     * 发票详情
     */
    private fun invoiceHeader(invoiceHeaderId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .invoiceHeader(invoiceHeaderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceHeaderBean>>() {
                // The loading indicator is shown when the request starts. hideLoading is the
                // observer hook where it is stopped.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<InvoiceHeaderBean>) {
                    // The header handler runs first, so headerType is set before the type handlers
                    // test it. For a personal record, 个人() sets invoiceType to 7, and the next
                    // line replaces it with the server value. The personal branches then leave
                    // that value alone.
                    if ("1" == t.data.headerType) {
                        个人()
                    } else if ("2" == t.data.headerType) {
                        企业()
                    }
                    // The server value is stored first. The handler below may then overwrite it,
                    // for example 2 stays 2 and 1 stays 1 for a company. Any other value is kept
                    // with no layout change.
                    invoiceType = t.data.invoiceType
                    if (t.data.invoiceType == 1) {
                        增值税专用发票()
                    } else if (t.data.invoiceType == 2) {
                        增值税普通发票()
                    } else if (t.data.invoiceType == 7) {
                        全电普票()
                    } else if (t.data.invoiceType == 8) {
                        全电专票()
                    }
                    // Fields are filled after the layout calls, whatever sections are visible.
                    // Hidden fields still hold their values, but they are sent only when the
                    // submit rules include them.
                    binding.etInvoiceHeader.setText(t.data.purchaserName)//发票抬头 invoiceHeader
                    binding.etTaxpayerNum.setText(t.data.purchaserTaxNo)
                    binding.etPurchaserBankName.setText(t.data.purchaserBankName)
                    binding.etPurchaserBankNo.setText(t.data.purchaserBankNo)
                    binding.etPurchaserAddress.setText(t.data.purchaserAddress)
                    binding.etPurchaserPhone.setText(t.data.purchaserPhone)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<InvoiceHeaderBean>) {
                    // On a server-side error the returned message is shown and no fields are
                    // filled. The page stays open.
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login screen without finishing this activity, so it stays on the back
                // stack.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@AddEditInvoiceHeaderActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                // The value passed to ExBaseObserver as its expired-login code. All three requests
                // in this class use the same value.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * 发票管理编辑
     */
    private fun storeInvoiceHeaderEdit(params: HashMap<String, Any>) {
        KRetrofitFactory.createService(Api::class.java)
            .storeInvoiceHeaderEdit(params).subscribeOn(Schedulers.io())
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

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    // Posts a RefrushInvoiceHeaderEvent with no payload before closing. The add
                    // path differs: it posts the saved record.
                    toast("提交成功")
                    EventBus.getDefault()
                        .post(RefrushInvoiceHeaderEvent())
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any>) {
                    toast(loginDataBaseAppEntity.message)
                }

                // A KRetrofitException shows its message. The activity stays open with the entered
                // values, so the user can submit again.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Like the load request, this opens login without closing the form, so the unsent
                // input remains on this page.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@AddEditInvoiceHeaderActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * 发票管理新增
     */
    private fun storeInvoiceHeaderAdd(params: HashMap<String, Any>) {
        KRetrofitFactory.createService(Api::class.java)
            .storeInvoiceHeaderAdd(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceHeaderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Posts the InvoiceHeaderBean returned by the server, not the submitted params,
                // then closes the page.
                override fun onSuccess(t: BaseAppEntity<InvoiceHeaderBean>) {
                    toast("提交成功")
                    EventBus.getDefault()
                        .post(AddInvoiceHeaderEvent(t.data))
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<InvoiceHeaderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Same handling as the other requests: login opens on top of this page.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@AddEditInvoiceHeaderActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

}
