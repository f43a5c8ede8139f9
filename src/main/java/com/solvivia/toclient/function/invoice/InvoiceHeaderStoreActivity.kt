/*
 * Lists the stores linked to one id, and the type extra decides how that id is read. With type 0
 * the id is an invoice header's id, and with type 1 it is an express company's id. jump packs both
 * values into the intent, init reads them back, and onLoad then calls one of the two loaders. Both
 * loaders fill the same adapter through identical observers. Any other type value loads nothing
 * and leaves the list showing its empty view.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityInvoiceHeaderStoreBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.InvoiceHeaderStoreBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.InvoiceHeaderStoreAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 *  关联门店 列表
 */
class InvoiceHeaderStoreActivity : BaseActivity() {
    companion object {
        /**
         * storeId carries either a header id or an express id, according to type; the extra key
         * "storeid" is the same in both cases.
         */
        fun jump(mContext: Context, storeId:Int, type:Int) {
            var intent = Intent(mContext, InvoiceHeaderStoreActivity::class.java)
            intent.putExtra("storeid", storeId)
            intent.putExtra("type", type)//0开票抬头的门店列表，1物流公司下的门店列表
            mContext.startActivity(intent)
        }
    }
    private lateinit var binding:ActivityInvoiceHeaderStoreBinding
    private var storeId = 0
    private var type = 0
    private lateinit var mAdapter: InvoiceHeaderStoreAdapter


    override fun setContent() {
        super.setContent()
        binding = ActivityInvoiceHeaderStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // getIntExtra falls back to 0 when an extra is absent, so a bare intent acts as type 0 and
        // queries header id 0.
        storeId = intent.getIntExtra("storeid",0)
        type = intent.getIntExtra("type",0)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("关联门店")
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = InvoiceHeaderStoreAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // The empty view is set once here, before any load, so an empty result from either loader,
        // or no load at all, shows it without further calls.
        mAdapter.setEmptyView(View.inflate(this@InvoiceHeaderStoreActivity, R.layout.item_rx_empty, null))
    }

    override fun setListener() {
        super.setListener()
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            this.finish()
        }
    }

    override fun onLoad() {
        super.onLoad()
        // Only 0 and 1 are handled; with type 2, for example, neither branch runs and no request
        // is sent.
        if (type==0){
            myInvoiceHeaderList(storeId)
        }else if (1 == type){
            storeListByExpressId(storeId)
        }

    }

    /**
     * 抬头id查门店列表
     */
    private fun myInvoiceHeaderList(headerId: Int) {
        val requestApiService =
            KRetrofitFactory.createService(Api::class.java)
        requestApiService.storeListByInvoiceHeaderId(headerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<List<InvoiceHeaderStoreBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<InvoiceHeaderStoreBean>>) {
                    // The whole row set is replaced on each load; an empty list leaves only the
                    // empty view visible.
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<List<InvoiceHeaderStoreBean>>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoiceHeaderStoreActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    // "2" is the expired-login code handed to ExBaseObserver, matching the other
                    // loader and the header list screen.
                    return "2"
                }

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

    /**
     * 快递公司id查门店列表
     */
    private fun storeListByExpressId(expressId: Int) {
        // Both loaders differ only in the API call; their observer handling is the same, so a
        // change to one usually belongs in both.
        val requestApiService =
            KRetrofitFactory.createService(Api::class.java)
        requestApiService.storeListByExpressId(expressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<List<InvoiceHeaderStoreBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<InvoiceHeaderStoreBean>>) {
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<List<InvoiceHeaderStoreBean>>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoiceHeaderStoreActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onStart() {
                    super.onStart()
                    // showLoading runs on subscribe, and stopLoading runs when the observer's
                    // hideLoading fires.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }
}
