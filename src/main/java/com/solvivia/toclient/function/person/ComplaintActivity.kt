/*
 * Shows a screen where the user rates their maintaining salesperson as satisfied or dissatisfied,
 * ticks reason labels and optionally types a remark, then submits the evaluation. onLoad fetches
 * two label lists into mUnhappyData and mhappyData. The two mood toggles swap which list the
 * single adapter shows and set result. The bottom button validates result and the ticked labels
 * before posting them through evaluationAdd. Selection lives in each ReasonBean's ifSelect flag,
 * and binding and mDataAdapter are lateinit, so both must be set before any network callback
 * touches them.
 */
package com.solvivia.toclient.function.person

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityComplaintBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.ReasonBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.ui.adapter.ComplaintAdapter
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ComplaintActivity : BaseActivity() {
    private lateinit var binding: ActivityComplaintBinding

    /**评价结果0不满意，1满意*/
    private var result = ""
    /**
     * One adapter serves both moods; setNewData swaps its backing list, so mDataAdapter.data
     * always means the currently shown list.
     */
    private lateinit var mDataAdapter: ComplaintAdapter
    /**
     * Filled by the type "3" response. The same bean objects are reused on every switch, so ticks
     * made earlier reappear when the user returns to this mood.
     */
    private val mUnhappyData: MutableList<ReasonBean> = ArrayList()
    /**
     * Filled by the type "2" response and only shown after the satisfied toggle is tapped.
     */
    private val mhappyData: MutableList<ReasonBean>   = ArrayList()
    /**
     * Rebuilt on each submit from the ticked labels of the currently shown list only, then placed
     * directly into the request map.
     */
    private val labelList: MutableList<ReasonBean>   = ArrayList()

    companion object{
        // Passes no extras; the screen takes the salesperson from LoginManager's cached user info.
        fun jump(mContext: Context){
            mContext.startActivity(Intent(mContext, ComplaintActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        // binding must be assigned here, because initControls and setListener dereference it.
        binding = ActivityComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("投诉")
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // The flow layout wraps labels like tags, and the decoration spacing of 12dp is converted
        // to pixels for the device.
        binding.rvComplaint.layoutManager = FlowLayoutManager()
        binding.rvComplaint.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(this, 12f)))
        // 设置adapter
        mDataAdapter = ComplaintAdapter()
        mDataAdapter.bindToRecyclerView(binding.rvComplaint)
        // Toggles the tapped label. Tapping the "其他" label reveals the remark field and its
        // divider line.
        mDataAdapter.setOnItemClickListener { adapter, _, position ->
            val item = mDataAdapter.data[position] as ReasonBean
            if(item.ifSelect){
                item.ifSelect = false
            }else{
                item.ifSelect = true
            }
            if("其他" == item.dictValue){
                binding.etReason.visibility =  View.VISIBLE
                binding.ivLine.visibility =  View.VISIBLE
            }
            // Refreshes the whole list so the toggled label redraws in its new state.
            adapter.notifyDataSetChanged()
            // Recolors the submit button on every label tap.
            binding.btn.setTextColor(resources.getColor(R.color.colorPrimary))
        }
        // Name and avatar both come from the logged-in user's cached info, read once here.
        binding.tvName.setText(LoginManager.getInstance().getUserInfo(this).maintainSalesUserName)
        MyGlideEngine.createGlideEngine().loadCircleImage(this, LoginManager.getInstance().getUserInfo(this).maintainSalesUserImage, binding.ivPersion)
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst keeps the first click and drops any repeat clicks within the next 10 ms.
        RxView.clicks(binding.llUnhappy).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe{
            binding.llUnhappy.setSelected(true)
            binding.ivUnhappy.setImageResource(R.drawable.icon_unhappy_choose)
            binding.tvUnhappy.setTextColor(Color.parseColor("#0A84FF"))

            binding.ivHappy.setImageResource(R.drawable.icon_happy)
            binding.tvHappy.setTextColor(Color.parseColor("#CCCCCC"))
            // Per the field doc, "0" means dissatisfied; the submit guard only checks that result
            // is non-empty.
            result = "0"
            binding.ivLine.setVisibility(View.GONE)
            // After the swap, the loop restores the remark field's visibility from this list's
            // saved "其他" tick. This mode's hint marks the remark as required.
            mDataAdapter.setNewData(mUnhappyData)
            for (position in mDataAdapter.data){
                if("其他" == position.dictValue){
                    if(position.ifSelect){
                        binding.ivLine.setVisibility(View.VISIBLE)
                        binding.etReason.setVisibility(View.VISIBLE)
                        binding.etReason.hint = "（必填）点击这里输入原因，帮助销售改善，当前投诉信息不经过销售部门，直接总部客服处理"
                    }else{
                        binding.ivLine.setVisibility(View.GONE)
                        binding.etReason.setVisibility(View.GONE)
                        binding.etReason.hint = "（必填）点击这里输入原因，帮助销售改善，当前投诉信息不经过销售部门，直接总部客服处理"
                    }
                }
            }
        }
        // Mirrors the dissatisfied handler, but with the satisfied list, result "1" and a hint
        // marking the remark optional.
        RxView.clicks(binding.llHappy).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe{
            binding.llHappy.setSelected(true)
            binding.ivUnhappy.setImageResource(R.drawable.icon_unhappy)
            binding.tvUnhappy.setTextColor(Color.parseColor("#CCCCCC"))

            binding.ivHappy.setImageResource(R.drawable.icon_happy_choose)
            binding.tvHappy.setTextColor(Color.parseColor("#F96E1B"))
            binding.ivLine.setVisibility(View.GONE)
            result = "1"
            mDataAdapter.setNewData(mhappyData)
            for (position in mDataAdapter.data){
                if("其他" == position.dictValue){
                    if(position.ifSelect){
                        binding.ivLine.setVisibility(View.VISIBLE)
                        binding.etReason.setVisibility(View.VISIBLE)
                        binding.etReason.hint = "（非必填）告诉维护销售，激励我们做的更好~"
                    }else{
                        binding.ivLine.setVisibility(View.GONE)
                        binding.etReason.setVisibility(View.GONE)
                        binding.etReason.hint = "（非必填）告诉维护销售，激励我们做的更好~"
                    }
                }
            }
        }
        // The checks run in order: mood first, then at least one ticked label. For example,
        // choosing satisfied without ticking anything shows the reason toast and sends nothing.
        RxView.clicks(binding.ccBottom).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe{
            if(TextUtils.isEmpty(result)){
                toast("请先选择满意度")
            }else{
                labelList.clear()
                for (position in mDataAdapter.data){
                    if(position.ifSelect){
                        labelList.add(position)
                    }
                }
                if(labelList.isEmpty()){
                    toast("请先选择原因")
                }else{
                    evaluationAdd()
                }
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        /** 3：投诉 2：好评*/
        evaluationLabels("3")
        evaluationLabels("2")
    }

    /** 查询评价标签列表 */
    private fun evaluationLabels(type: String) {
        KRetrofitFactory.createService(Api::class.java).evaluationLabels(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<ReasonBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<ReasonBean>>) {
                    if("3" == type){
                        // addAll appends to the existing list instead of replacing it.
                        mUnhappyData.addAll(t.data)
                        mDataAdapter.setNewData(mUnhappyData)
                    }else if("2" == type){
                        mhappyData.addAll(t.data)
                    }
                }

                // Called when the server answers with a non-success code; its message is shown.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<List<ReasonBean>>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens login without finishing this screen.
                override fun onExpireLogin() {
                    startActivity(Intent(this@ComplaintActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }

    /** 评价操作 */
    private fun evaluationAdd() {
        val params: MutableMap<String,Any> = HashMap()
        // Trimmed remark text. It is sent even when the field is hidden or empty.
        params["remark"] = binding.etReason.text.toString().trim()
        /*备注信息*/
        params["targetType"] = "1"
        /*评价对象类型*/
        params["labelList"] = labelList
        /*评价标签集合*/
        params["result"] = result
        /*评价结果0不满意，1满意*/
        params["targetMan"] = LoginManager.getInstance().getUserInfo(this).maintainSalesUserId
        KRetrofitFactory.createService(Api::class.java).evaluationAdd(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any?>) {
                    toast(t.message)
                    // Only success closes the screen; on error the user stays here with their
                    // choices intact and can submit again.
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any?>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@ComplaintActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }
}
