/*
 * Shows the signed-in user's invoice headers in a list and hands the picked header back to the
 * invoicing flow. jump packs the chosen bill data, num and money into the intent, and init reads
 * them back. A tap on a row then follows one of two paths. When num and money are both "-1", it
 * only posts a ChooseInvoiceHeaderEvent. Otherwise it also opens CreateInvoiceV2Activity with the
 * header serialized by Gson. The list loads in onLoad and reloads on every
 * RefrushInvoiceHeaderEvent, which needs the EventBus registration made in init and dropped in
 * doRecyle.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityInvoiceHeaderBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.InvoiceHeader
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.ChooseInvoiceHeaderEvent
import com.solvivia.toclient.rxbus.event.RefrushInvoiceHeaderEvent
import com.solvivia.toclient.ui.adapter.InvoiceHeaderAdapter
import com.solvivia.toclient.utils.CommonUtils
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//开票抬头
class InvoiceHeaderActivity : BaseActivity() {
    private var InvoiceScreenDialog: BasePopupView? = null
    private lateinit var mAdapter: InvoiceHeaderAdapter
    private var screenDialog: BasePopupView? = null
    private lateinit var binding: ActivityInvoiceHeaderBinding
    /**
     * 筛选条件
     */
    private var phone = ""
    private var purchaserName = ""
    private var storeName = ""

    /**
     * num and money are both set to "-1" to mean pick-only mode, in which a tap just returns the
     * header by event and opens no invoice screen.
     */
    private var num = ""
    private var money = ""
    private var mChooseBill: String? = ""
    companion object  {
        /**
         * Each argument is stored as a string extra that init reads back under the same key, so
         * the keys here and there must stay in step.
         */
        fun jump(mContext: Context, mChooseData:String,count:String,money:String) {
            val intent = Intent(mContext, InvoiceHeaderActivity::class.java)
            intent.putExtra("mChooseData", mChooseData)
            intent.putExtra("num",count)
            intent.putExtra("money",money)
            mContext.startActivity(intent)
        }
    }
    override fun setContent() {
        super.setContent()
        // initControls and setListener both read binding, so they rely on this inflation having
        // run first.
        binding = ActivityInvoiceHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun init() {
        super.init()
        // Registering here pairs with the unregister in doRecyle, and it is what lets
        // onMessageEvent receive refresh requests.
        EventBus.getDefault().register(this)
        if (intent!=null){
            mChooseBill = intent.getStringExtra("mChooseData")
            // jump always sets num and money, so these non-null assertions hold for launches made
            // through jump; an intent missing either extra throws here.
            num = intent.getStringExtra("num")!!
            money = intent.getStringExtra("money")!!
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("开票抬头")
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = InvoiceHeaderAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { helper, view , posi ->
            var data =mAdapter.data.get(posi)
            if (num == "-1" && money == "-1"){
                EventBus.getDefault().post(ChooseInvoiceHeaderEvent(data))
                finish()
            }else{
                // mChooseBill is already the JSON array of line ids, such as "[12,15]", and goes on
                // as it is: CreateInvoiceV2Activity parses it as a list.
                var  chooseData = mChooseBill!!
                var chooseInvoiceHeader = Gson().toJson(data)
                CreateInvoiceV2Activity.jump(this,chooseData,num,money,chooseInvoiceHeader)
                // The event is posted on this path too, so subscribers hear of the choice whether
                // or not the create screen opens; finish then removes this list from the back
                // stack.
                EventBus.getDefault().post(ChooseInvoiceHeaderEvent(data))
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst passes the first tap and drops any others within the next second, so a
        // double tap finishes or opens a screen only once.
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            this.finish()
        }
        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // -1 is passed as the header id here; adding or editing a header may then post
            // RefrushInvoiceHeaderEvent to reload this list.
            AddEditInvoiceHeaderActivity.jump(this,-1 )
        }
    }

    override fun onLoad() {
        super.onLoad()
        myInvoiceHeaderList()
    }

    /**
     * 我的开票抬头
     */
    private fun myInvoiceHeaderList() {
        val requestApiService =
            KRetrofitFactory.createService(Api::class.java)
        requestApiService.loginInvoiceHeader()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<List<InvoiceHeader>>>() {
                // setNewData replaces all rows on every successful load, so a reload never appends
                // duplicates.
                override fun onSuccess(t: BaseAppEntity<List<InvoiceHeader>>) {
                    // On an empty result the old rows are cleared and the empty view is set.
                    if (t.data.isEmpty()) {
                        mAdapter.setNewData(t.data)
                        mAdapter.setEmptyView(View.inflate(this@InvoiceHeaderActivity, R.layout.item_rx_empty, null))
                    } else {
                        mAdapter.setNewData(t.data)
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<List<InvoiceHeader>>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoiceHeaderActivity, LoginActivity::class.java))
                }

                // The string "2" is given to ExBaseObserver as the expired-login code, and
                // onExpireLogin opens LoginActivity without finishing this screen.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // The spinner starts on subscribe, and hideLoading stops it through stopLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushInvoiceHeaderEvent) {
        myInvoiceHeaderList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 1025 it dials phone only if CALL_PHONE is granted on return; otherwise
        // nothing happens.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, "android.permission.CALL_PHONE")) {
                CommonUtils.TelWithPhone(SolviviaApplication.instance(), phone)
            }
        }
    }

    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }
}
