/*
 * Shows a paged list of contracts and lets the user open each one in a browser. Pull-to-refresh
 * goes through refushData, which always loads page 1 and replaces the list. Scrolling to the end
 * fires the adapter's load-more listener, which calls requestContractList for the page held in
 * pageNo. Both paths share pageNo: a refresh success sets it to 2, and each load-more success adds
 * one. While one path is running, the other is switched off. The watch and download buttons on
 * each item fetch a URL from the server and hand it to any app that handles ACTION_VIEW.
 */
package com.solvivia.toclient.function.contract

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityContractListBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.webview.WebViewActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.ContranceBean
import com.solvivia.toclient.http.response.ExecuteBean
import com.solvivia.toclient.http.response.Record
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.ContractListNewAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ContractListActivity : BaseActivity() {
    /**
     * Added as a lifecycle observer in init and removed in doRecyle; the requests below build
     * their own service through KRetrofitFactory instead.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>

    /**
     * Sent with every list request; refushData also uses it to decide whether a full page came
     * back.
     */
    private val pageSize = 10
    /**
     * Next page for load-more to request. A refresh success sets it to 2 because page 1 was just
     * loaded, so the first load-more asks for page 2 and then page 3.
     */
    private var pageNo = 1
    private lateinit var mAdapter: ContractListNewAdapter
    private lateinit var refresh: EasyRefreshLayout
    private lateinit var binding: ActivityContractListBinding
    companion object {
        fun jump(mContext: Context){
            mContext.startActivity(Intent(mContext,ContractListActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityContractListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "电子合同"
    }
    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
    }
    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }
    override fun findControls() {
        super.findControls()
        initLoading()

    }

    override fun initControls() {
        super.initControls()
        mAdapter = ContractListNewAdapter()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        refresh = binding.easylayout
        // The layout's own load-more is turned off, so paging comes only from the adapter's
        // listener below; this is why onLoadMore is empty.
        refresh.setLoadMoreModel(LoadModel.NONE)
        mAdapter.openLoadAnimation()
        refresh.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Stops adapter paging while page 1 reloads, so a page request cannot add rows to
                // a list that is about to be replaced; the refresh success turns it back on when a
                // full page arrives.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // The pull-to-refresh gesture stays disabled while a page request runs;
            // requestContractList's hideLoading enables it again.
            binding.easylayout.isEnabled = false
            requestContractList()
        }, binding.recy)
        // Both buttons pass only the record id; the server supplies the URL to open.
        mAdapter.setViewClick(object : ContractListNewAdapter.morelicker {
            override fun watchClick(item: Record) {
                contractPreview(item.id)
            }

            override fun downloadClick(item: Record) {
                contractDownload(item.id)
            }

        })

    }

    override fun onLoad() {
        super.onLoad()
        // The first load uses the refresh path, so it resets pageNo and shows the same loading and
        // empty states as a pull-to-refresh.
        refushData()
    }

    private fun refushData() {
        var params = HashMap<String, Any>()
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        // Page 1 request: onStart shows the loading view, and hideLoading, when the base observer
        // calls it, stops that view and ends the refresh spinner.
        KRetrofitFactory.createService(Api::class.java).contractListRx(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :ExBaseObserver<BaseAppEntity<ContranceBean>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    runOnUiThread {
                        refresh.setRefreshing(false)
                        refresh.refreshComplete()
                    }
                }

                override fun onSuccess(result: BaseAppEntity<ContranceBean>) {
                    hideEmpty()
                    // Replaces all rows with page 1, so any pages loaded earlier are discarded.
                    mAdapter.setNewData(result.data.records)
                    // Set to 2 whether or not records came back, so the next load-more always
                    // follows page 1.
                    pageNo = 2
                    if (result.data.records == null || result.data.records.isEmpty()) {
                        //没数据显示空布局
                        mAdapter.setEmptyView(R.layout.item_rx_empty, binding.recy)
                    } else {
                        // A page counts as full when it has at least pageSize rows. With 10 rows,
                        // paging is turned on again. With 7 rows, it stays off, as onRefreshing
                        // left it, because no further page is expected.
                        if (result.data.records.size > pageSize - 1) {
                            mAdapter.setEnableLoadMore(true)
                        }
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ContranceBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ContractListActivity, LoginActivity::class.java))

                }

                // Every observer in this class returns "2" here and sends the user to
                // LoginActivity from onExpireLogin.
                override fun getExpireLoginCode(): String {
                   return "2"
                }

            })
    }

    /**
     * 获取执行地址
     */
    private fun getExectUrl(flowId: String?) {
        var params = HashMap<String, String?>()
        params["flowId"] = flowId
        KRetrofitFactory.createService(Api::class.java).getExecuteUrlRx(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ExecuteBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<ExecuteBean>) {
                    WebViewActivity.JumpToWeb(
                        this@ContractListActivity,
                        result.data.url
                    )
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@ContractListActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ExecuteBean>) {

                }

            })
    }

    override fun setListener() {
        super.setListener()
    }

    /**
     * Requests page pageNo without showLoading; the adapter's load-more footer shows progress
     * instead.
     */
    private fun requestContractList() {
        var params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        KRetrofitFactory.createService(Api::class.java).contractListRx(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :ExBaseObserver<BaseAppEntity<ContranceBean>>(){
                override fun onStart() {
                    super.onStart()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    // Undoes the disable from the load-more listener, letting pull-to-refresh work
                    // again.
                    refresh.isEnabled = true
                }

                override fun onSuccess(result: BaseAppEntity<ContranceBean>) {

                    // pageNo moves on only on success, so after an error the next load-more asks
                    // for the same page again.
                    pageNo += 1
                    mAdapter.addData(result.data.records)
                    // A non-empty page lets the adapter ask for more later. An empty one calls
                    // loadMoreEnd and stops paging; for example, if page 3 returns 0 rows, no
                    // request is made for page 4.
                    if (!result.data.records.isEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ContranceBean>) {
                    toast(loginDataBaseAppEntity.message)
                    // Marks the footer as failed; pageNo is unchanged, so a retry repeats the same
                    // page.
                    mAdapter.loadMoreFail()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ContractListActivity, LoginActivity::class.java))

                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    /**
     * 预览
     */
    private fun contractPreview(id: Int) {
        // The response data is a URL string. It is opened with ACTION_VIEW, not inside this app's
        // WebViewActivity.
        KRetrofitFactory.createService(Api::class.java).contractPreview(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<String>) {
                    //检查设备上是否安装了浏览器应用程序
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.data))
                    // startActivity throws ActivityNotFoundException when nothing handles the
                    // intent, so resolveActivity is checked first and a toast is shown instead.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        toast("没有可用的浏览器应用程序")
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ContractListActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    toast(loginDataBaseAppEntity.message)
                }

            })
    }

    /**
     * 下载
     */
    private fun contractDownload(id: Int) {
        // Uses the same flow as contractPreview but a different endpoint; the download itself is
        // left to whichever app opens the returned URL.
        KRetrofitFactory.createService(Api::class.java).contractDownload(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<String>) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.data))
                    //检查设备上是否安装了浏览器应用程序
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        toast("没有可用的浏览器应用程序")
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ContractListActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    toast(loginDataBaseAppEntity.message)
                }
            })
    }

}
