/*
 * Shows a complaint record passed in as JSON and lets the user send two yes/no answers about it.
 * jump packs the record string into the intent, and initControls parses it into a Record6, fills
 * the name, image, time, labels and remark, and builds two two-option grids. Taps on those grids
 * update resultHandle and resultEvaluate. The throttled bottom button then sends them with
 * evaluationId through evaluationResultAdd. On success an event is posted on EventBus and the
 * screen closes.
 */
package com.solvivia.toclient.function.person

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.databinding.ActivityComplationAfterSaleBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.Record6
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.rxbus.event.RefrushComplaintListEvent
import com.solvivia.toclient.ui.adapter.ComplaintAdapter
import com.solvivia.toclient.ui.adapter.RecorfDetaidTabAdapter
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ComplaintAfterSaleActivity : BaseActivity() {
    companion object {
        /**
         * mData must be a JSON form of Record6; initControls reads it back under the same
         * "productData" key.
         */
        fun jump(mContext: Context, mData: String) {
            val intent = Intent(mContext, ComplaintAfterSaleActivity::class.java)
            intent.putExtra("productData", mData)
            mContext.startActivity(intent)
        }
    }
    /**
     * Assigned in setContent; every view access below goes through it, so it must be set before
     * initControls or setListener touch it.
     */
    private lateinit var binding:ActivityComplationAfterSaleBinding
    override fun setContent() {
        super.setContent()
        binding= ActivityComplationAfterSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun init() {
        super.init()
    }
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text="售后评价"
    }
    override fun findControls() {
        super.findControls()
        this.initLoading()

    }
    /**
     * Filled from record.id in initControls and sent as "id"; it stays empty until that parse
     * runs.
     */
    private var evaluationId=""
    /**
     * Starts as "1" to match the first option, which is shown as chosen; a tap in the first group
     * updates it.
     */
    private var resultHandle="1"
    /**
     * Starts as "1" to match the first option of the second group, which is shown as chosen, in
     * the same way as resultHandle.
     */
    private var resultEvaluate="1"
    override fun initControls() {
        super.initControls()
        // The non-null assertion throws if the activity was started without the extra, so callers
        // should go through jump.
        val productData = intent.getStringExtra("productData")!!
        val record = Gson().fromJson(productData, Record6::class.java)
        evaluationId = record.id
        binding.tvName.text=record.targetName
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@ComplaintAfterSaleActivity,record.targetImage,binding.ivPersion)
        binding.tvTime.text=record.createTime
        // The flow layout lets label chips wrap across lines, and the decoration spaces them by
        // 6dp converted to pixels for the current screen.
        binding.rvComplaint.layoutManager = FlowLayoutManager()
        binding.rvComplaint.addItemDecoration(
            SpacesItemGirdDecoration(
                ScreenUtils.dp2px(
                    this@ComplaintAfterSaleActivity, 6f
                )
            )
        )
        // Shows record.labelList, the labels attached to the complaint, in the flow layout.
        val adapter=ComplaintAdapter()
        adapter.bindToRecyclerView(binding.rvComplaint)
        adapter.setNewData(record.labelList)
        // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the text view
        // instead of showing a blank line.
        if(TextUtils.isEmpty(record.remark)){
            binding.tvContent.visibility=View.GONE
        }else{
            binding.tvContent.visibility=View.VISIBLE
            binding.tvContent.text=record.remark
        }

        val datas1 = mutableListOf<ChooseBean>()
        datas1.add(ChooseBean("已解决",true))
        datas1.add(ChooseBean("未解决",false))
        val adapter1 = RecorfDetaidTabAdapter()
        binding.rvTab1.layoutManager = GridLayoutManager(this@ComplaintAfterSaleActivity, 2)
        adapter1.bindToRecyclerView(binding.rvTab1)
        adapter1.setNewData(datas1)
        // Keeps exactly one option marked: every flag is cleared, then the tapped one is set, and
        // the position maps to the sent value. For example, tapping position 1 sets resultHandle
        // to "0", and tapping position 0 sets it back to "1". notifyDataSetChanged redraws both
        // cells so the old mark disappears.
        adapter1.setOnItemClickListener { _, _, item ->
            val bean = adapter1.data[item]
            for (bean1 in adapter1.data) {
                bean1.ifChoose = false
            }
            bean.ifChoose = true
            when(item){
                0->{
                    resultHandle="1"
                }
                1->{
                    resultHandle="0"
                }
            }
            adapter1.notifyDataSetChanged()
        }

        val datas2 = mutableListOf<ChooseBean>()
        datas2.add(ChooseBean("满意",true))
        datas2.add(ChooseBean("不满意",false))
        val adapter2 = RecorfDetaidTabAdapter()
        binding.rvTab2.layoutManager = GridLayoutManager(this@ComplaintAfterSaleActivity, 2)
        adapter2.bindToRecyclerView(binding.rvTab2)
        adapter2.setNewData(datas2)
        adapter2.setOnItemClickListener { _, _, item ->
            val bean = adapter2.data[item]
            for (bean1 in adapter2.data) {
                bean1.ifChoose = false
            }
            // Same 0→"1", 1→"0" mapping as the first group; setting ifChoose after the when makes
            // no difference, because the cells only redraw on the notify call.
            when(item){
                0->{
                    resultEvaluate="1"
                }
                1->{
                    resultEvaluate="0"
                }
            }
            bean.ifChoose = true
            adapter2.notifyDataSetChanged()
        }
    }
    override fun setListener() {
        super.setListener()
        //返回
        RxView.clicks(binding.topBg.tvFinish)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap sends one request, but a tap after a second sends another.
        RxView.clicks(binding.ccBottom)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { evaluationResultAdd() }
    }
    override fun onLoad() {
        super.onLoad()
    }
    /**
     * Posts the id and both choices; when no option has been tapped, the values of the options shown
     * as chosen are sent.
     */
    private fun evaluationResultAdd() {
        val params = HashMap<String, Any>()
        params["id"] = evaluationId
        params["resultHandle"] = resultHandle
        params["resultEvaluate"] = resultEvaluate
        // The request runs on the io scheduler, and the callbacks are delivered on the main
        // thread, where they show toasts and finish the activity.
        KRetrofitFactory.createService(Api::class.java)
            .evaluationResultAdd(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                // Stops the indicator started in onStart once the request ends.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
                // Posting RefrushComplaintListEvent lets any subscribed list reload before this
                // screen closes.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.message)
                    EventBus.getDefault().post(RefrushComplaintListEvent())
                    finish()
                }
                // On an error code, only the message is shown; the screen stays open with the
                // current choices so the user can submit again.
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }
                // Opens LoginActivity on top without finishing this screen, so it is still there
                // behind the login screen.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@ComplaintAfterSaleActivity,
                            LoginActivity::class.java
                        )
                    )
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }



}
