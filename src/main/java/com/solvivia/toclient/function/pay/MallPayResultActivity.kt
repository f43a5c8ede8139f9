/*
 * Shows the outcome of a mall payment from a JSON result passed in by jump(), then lets the user
 * leave for orders, home, a new payment attempt or a recommended product. The string is stored in
 * init(), parsed into a TradeSuccessBean in initControls(), and that bean picks the title, texts,
 * icon and button actions. So initControls() needs init() to have run first. On success both
 * buttons post a CloseMallActivityEvent before leaving, while the retry button on failure rebuilds
 * a bill from the same bean and hands it to PayGoodsBillActivity.
 */
package com.solvivia.toclient.function.pay

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityMallPaySuccessBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.home.MainHomeActivity
import com.solvivia.toclient.function.mall.GoodsDetailActivity
import com.solvivia.toclient.function.order.OrderListNewActivity
import com.solvivia.toclient.http.bean.TradeSuccessBean
import com.solvivia.toclient.http.response.CreGoodsBillBean
import com.solvivia.toclient.http.response.GoodsBean
import com.solvivia.toclient.rxbus.event.CloseMallActivityEvent
import com.solvivia.toclient.ui.adapter.PayResultGoodsListAdapter
import com.solvivia.toclient.ui.widgets.SpacesItem5CountGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class MallPayResultActivity: BaseActivity() {
    companion object {
        /**
         * Callers pass the trade result already serialized as JSON, because it travels as a string
         * extra under the key that init() reads back.
         */
        fun jump(mContext: Activity, payResult: String){
            var intent = Intent(mContext, MallPayResultActivity::class.java)
            intent.putExtra("payResult",payResult)
            mContext.startActivity(intent)
        }
    }

    /**
     * Copied from the parsed bean in initControls() and read through getPayResult(), so it stays
     * false until parsing has run.
     */
    private var resultStatus = false
    private var payResult: String = ""
    /**
     * Overwritten in initControls() with the code that matches the result, so the starting value
     * only holds before parsing.
     */
    private var pageCode = "paymentCompleted"

    private lateinit var payResultBean :TradeSuccessBean

    private lateinit var binding: ActivityMallPaySuccessBinding

    fun getPayResult(): Boolean {
        return resultStatus
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityMallPaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The !! throws if the activity was started without the "payResult" extra, which jump()
        // always puts.
        payResult = intent.getStringExtra("payResult")!!
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // Gson throws on text that is not valid JSON, and the lateinit bean then stays unset for
        // the click handlers that read it later.
        payResultBean = Gson().fromJson(payResult, TradeSuccessBean::class.java)
        resultStatus = payResultBean.result

        if(payResultBean.result){
            title!!.setText("支付完成")
            pageCode = "paymentCompleted"
        }else{
            title!!.setText("支付失败")
            pageCode = "paymentFailed"
        }

        binding.tvMoney!!.setText("￥"+payResultBean.orderAmount)
        if(payResultBean.result){
            binding.tvResult!!.setText("支付成功")
            binding.tvNotice!!.setText("感谢您选择示例商城，我们会尽快发货~")
            binding.ivResult!!.setImageResource(R.drawable.icon_pay_success)
            binding.tvWatch!!.setText("查看订单")
            // throttleFirst lets only the first click in each one-second window through, so a
            // quick double tap does not start two activities.
            RxView.clicks(binding.tvWatch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The event is posted before navigating, so listeners on the default bus get
                    // it before this screen finishes.
                    EventBus.getDefault().post(CloseMallActivityEvent())
                    OrderListNewActivity.JumpByStatus(this,0)
                    finish()
                }
            RxView.clicks(binding.tvHomepage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    EventBus.getDefault().post(CloseMallActivityEvent())
                    MainHomeActivity.Jump2Cart(this)
                    finish()
                }
        }else{
            binding.tvResult!!.setText("支付失败")
            binding.tvNotice!!.setText("支付失败，请重新尝试付款~")
            binding.ivResult!!.setImageResource(R.drawable.icon_pay_fail)
            binding.tvWatch!!.setText("重新支付")
            RxView.clicks(binding.tvWatch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The retry bill is rebuilt from the four amounts of the failed trade, in the
                    // order the CreGoodsBillBean constructor takes them, and is sent on as JSON.
                    var couponAmount = payResultBean.couponAmount
                    var discountAmount = payResultBean.discountAmount
                    var payOrderNo = payResultBean.payOrderNo
                    var orderAmount = payResultBean.orderAmount
                    var billBean = CreGoodsBillBean(couponAmount,discountAmount,payOrderNo,orderAmount)
                    PayGoodsBillActivity.jump(this, Gson().toJson(billBean))
                    finish()
                }
            RxView.clicks(binding.tvHomepage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    EventBus.getDefault().post(CloseMallActivityEvent())
                    MainHomeActivity.Jump2Cart(this)
                    finish()
                }
        }

        mAdapter = PayResultGoodsListAdapter(this)
        // Recommended goods are laid out in a two-column vertical staggered grid.
        binding.rvGoods!!.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The item spacing is 12 dp, converted to pixels for this screen.
        binding.rvGoods!!.addItemDecoration(SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(this, 12f)))
        binding.rvGoods!!.adapter =mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean :GoodsBean = mAdapter.data.get(position) as GoodsBean
            GoodsDetailActivity.jump(this, bean.id)
        }
        // Fills the grid with the recommendations carried in the same result JSON, whether the
        // payment succeeded or failed.
        mAdapter.setNewData(payResultBean.recommendGoodList)

    }

    override fun setListener() {
        super.setListener()

    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun onLoad() {
        super.onLoad()
    }

    /**
     * It is assigned in initControls() and read by the item click listener, so nothing may touch
     * it before that point.
     */
    private lateinit var mAdapter: PayResultGoodsListAdapter
    private var openTime :Long =0
}
