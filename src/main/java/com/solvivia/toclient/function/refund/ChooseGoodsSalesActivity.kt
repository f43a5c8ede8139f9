/*
 * Lets the user choose between exchange and return for an order's goods, then submits the chosen
 * quantities as an after-sales request. jump passes an order number and a JSON string through the
 * intent. initControls parses that JSON into a ClickeAfterBean and fills one adapter with the
 * exchange list and another with the refund list. serviceType (1 exchange, 2 return) is the shared
 * state: the two tab listeners set it, initControls forces it when one list is empty, and the
 * submit button reads it to pick a list and build the request. gotoAfter sends the request and
 * opens the exchange or return screen based on the type the server returns, while a
 * CloseChooseGoodsEvent posted on EventBus finishes this screen.
 */
package com.solvivia.toclient.function.refund

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityChooseGoodsSalesBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ClickeAfterBean
import com.solvivia.toclient.http.bean.ReturnGoodsPrepareBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.Good
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.CloseChooseGoodsEvent
import com.solvivia.toclient.ui.adapter.ChooseGoodsAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseGoodsSalesActivity : BaseActivity() {

    private lateinit var binding: ActivityChooseGoodsSalesBinding
    private lateinit var mGoodsAdapter: ChooseGoodsAdapter
    private lateinit var mRefundListAdapter: ChooseGoodsAdapter
    private lateinit var mData: ClickeAfterBean
    /**
     * Starts at 1, so the exchange list and rvGoods are used unless initControls or the return tab
     * switches to 2.
     */
    private var serviceType = 1
    /**
     * Holds the JSON text passed under the intent key of the same name; initControls parses it
     * into mData, so it must be a serialized ClickeAfterBean.
     */
    private var deductionAmount = ""
    private var orderId = ""

    companion object {
        /**
         * payOrderNo is stored under the key "orderId", which is the key initControls reads it
         * back from.
         */
        fun jump(mContext: Context, payOrderNo: String, deductionAmount: String) {
            val intent = Intent(mContext, ChooseGoodsSalesActivity::class.java)
            intent.putExtra("orderId", payOrderNo)
            intent.putExtra("deductionAmount", deductionAmount)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        // binding is lateinit, so every later step that touches views depends on this having run
        // first.
        binding = ActivityChooseGoodsSalesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }


    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "选择售后类型"
    }

    override fun findControls() {
        super.findControls()
        // Prepares the loading indicator that gotoAfter shows with showLoading and hides with
        // stopLoading.
        initLoading()

    }

    override fun initControls() {
        super.initControls()
        // Registration here pairs with unregister in doRecyle, so onMessageEvent only fires
        // between those two calls.
        EventBus.getDefault().register(this)
        // The !! throws if the activity is started without these extras, which is why jump is the
        // expected entry point.
        orderId = intent.getStringExtra("orderId")!!
        deductionAmount = intent.getStringExtra("deductionAmount")!!
        mData = Gson().fromJson(deductionAmount,ClickeAfterBean::class.java)
        val mList = mData.changeList

        // Copies each item's num into checkCount before the list reaches the adapter; the refund
        // list gets the same treatment below.
        mList.forEach {
            it.checkCount = it.num
        }

        mGoodsAdapter = ChooseGoodsAdapter()
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = mGoodsAdapter
        mGoodsAdapter.setNewData(mList)

        val mRefundList = mData.refundList

        mRefundList.forEach {
            it.checkCount = it.num
        }

        mRefundListAdapter = ChooseGoodsAdapter()
        binding.rvRefoundGoods.layoutManager = LinearLayoutManager(this)
        binding.rvRefoundGoods.adapter = mRefundListAdapter
        mRefundListAdapter.setNewData(mRefundList)

        // With no exchange goods, the exchange tab is hidden and the screen is forced into return
        // mode. This check runs before the refund check, so if both lists are empty the second
        // block wins: both tabs are hidden, serviceType is 1, and submitting shows the
        // empty-selection toast.
        if (mList.isNullOrEmpty()) {
            binding.llExchange.visibility = View.GONE
            serviceType = 2
            binding.llReturn.setBackgroundResource(R.drawable.bg_4dp_0484ff)
            binding.ivReturn.setImageResource(R.drawable.icon_return_check)
            binding.tvTab2.setTextColor(resources.getColor(R.color.white))
            binding.rvGoods.visibility = View.GONE
            binding.rvRefoundGoods.visibility = View.VISIBLE
        }
        // With no refund goods, the return tab is hidden and exchange mode is kept, with the
        // return tab styled as unselected.
        if (mRefundList.isNullOrEmpty()) {
            binding.llReturn.visibility = View.GONE
            serviceType = 1
            binding.llReturn.setBackgroundResource(R.drawable.bg_corner4dp_e6e6e6_bound)
            binding.ivReturn.setImageResource(R.drawable.icon_return_uncheck)
            binding.tvTab2.setTextColor(resources.getColor(R.color.color_333333))
            binding.rvGoods.visibility = View.VISIBLE
            binding.rvRefoundGoods.visibility = View.GONE
        }

    }

    /**
     * 关闭选择页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: CloseChooseGoodsEvent) {
        // Delivered on the main thread, so finish is called from the UI thread whichever thread
        // posted the event.
        finish()
    }

    override fun doRecyle() {
        super.doRecyle()
        // Stops event delivery; skipping it would leave EventBus holding this finished activity.
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun setListener() {
        // Submit clicks are throttled to one per second, so a quick double tap sends only one
        // request; the tab clicks below use a 10 ms window.
        super.setListener()
        // Reads each row's current quantity from the tv_num TextView, not from the Good objects,
        // so only rows the RecyclerView has bound are visible to getViewByPosition; an unbound row
        // counts as 0, the count the adapter binds it with.
        RxView.clicks(binding.tvBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //得到点击的数据，换货的类型
            if (1 == serviceType) {
                // Exchange mode reads only mGoodsAdapter and rvGoods, and the return branch below
                // mirrors this with the refund adapter.
                val tvPrices = mGoodsAdapter.data
                val listNum = tvPrices.size

                //得到换货的商品
                val chooseList = mutableListOf<Good>()
                // The first pass only checks whether any row shows a non-zero quantity. toInt
                // throws if tv_num holds text that is not an integer.
                for (i in 0 until listNum) {
                    val viewByPosition = mGoodsAdapter.getViewByPosition(
                        binding.rvGoods, i,
                        R.id.tv_num
                    ) as TextView?
                    val num = viewByPosition?.text?.toString() ?: "0"
                    if (num.toInt() != 0) {
                        chooseList.add(mGoodsAdapter.data[i])
                    }
                }

                // When every row is 0, the toast is shown and nothing in the data is changed.
                if (chooseList.isEmpty()) {
                    toast("未选中商品，请修改申请售后的商品数量")
                    return@subscribe
                }

                // The second pass writes each displayed quantity, zeros included, back into
                // Good.num and keeps only the non-zero rows. For example, rows showing 2, 0 and 1
                // get num 2, 0 and 1, and chooseList holds the first and third goods.
                chooseList.clear()
                for (i in 0 until listNum) {
                    val viewByPosition = mGoodsAdapter.getViewByPosition(
                        binding.rvGoods, i,
                        R.id.tv_num
                    ) as TextView?
                    val num = viewByPosition?.text?.toString() ?: "0"
                    mGoodsAdapter.data[i].num = num.toInt()
                    if (mGoodsAdapter.data[i].num != 0) {
                        chooseList.add(mGoodsAdapter.data[i])
                    }
                }
                // The request carries the serviceType that is current at click time.
                gotoAfter(chooseList)
                //去售后
            } else if (2 == serviceType) {
                //退货的类型，得到退货的商品
                val tvPrices = mRefundListAdapter.data
                val listNum = tvPrices.size

                //得到退货的商品
                val chooseList = mutableListOf<Good>()
                // This is the same check-then-write-back sequence as the exchange branch, run over
                // rvRefoundGoods.
                for (i in 0 until listNum) {
                    val viewByPosition = mRefundListAdapter.getViewByPosition(
                        binding.rvRefoundGoods, i,
                        R.id.tv_num
                    ) as TextView?
                    val num = viewByPosition?.text?.toString() ?: "0"
                    if (num.toInt() != 0) {
                        chooseList.add(mRefundListAdapter.data[i])
                    }
                }

                if (chooseList.isEmpty()) {
                    toast("未选中商品，请修改申请售后的商品数量")
                    return@subscribe
                }

                chooseList.clear()
                for (i in 0 until listNum) {
                    val viewByPosition = mRefundListAdapter.getViewByPosition(
                        binding.rvRefoundGoods, i,
                        R.id.tv_num
                    ) as TextView?
                    val num = viewByPosition?.text?.toString() ?: "0"
                    // This mutates the Good objects held by the refund adapter, so a later submit
                    // starts from these edited nums.
                    mRefundListAdapter.data[i].num = num.toInt()
                    if (mRefundListAdapter.data[i].num != 0) {
                        chooseList.add(mRefundListAdapter.data[i])
                    }
                }
                gotoAfter(chooseList)
            }
        }
        // The exchange tab selects type 1, highlights itself, resets the return tab's style and
        // shows only rvGoods.
        RxView.clicks(binding.llExchange).throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                serviceType = 1
                binding.llExchange.setBackgroundResource(R.drawable.bg_4dp_0484ff)
                binding.ivExchange.setImageResource(R.drawable.icon_exchange_check)
                binding.tvTab1.setTextColor(resources.getColor(R.color.white))
                binding.llReturn.setBackgroundResource(R.drawable.bg_corner4dp_e6e6e6_bound)
                binding.ivReturn.setImageResource(R.drawable.icon_return_uncheck)
                binding.tvTab2.setTextColor(resources.getColor(R.color.color_333333))
                binding.rvGoods.visibility = View.VISIBLE
                binding.rvRefoundGoods.visibility = View.GONE
            }

        RxView.clicks(binding.llReturn).throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                // The return tab selects type 2, swaps the two tabs' styles and shows only
                // rvRefoundGoods.
                serviceType = 2
                binding.llExchange.setBackgroundResource(R.drawable.bg_corner4dp_e6e6e6_bound)
                binding.ivExchange.setImageResource(R.drawable.icon_exchange_uncheck)
                binding.tvTab1.setTextColor(resources.getColor(R.color.color_333333))
                binding.llReturn.setBackgroundResource(R.drawable.bg_4dp_0484ff)
                binding.ivReturn.setImageResource(R.drawable.icon_return_check)
                binding.tvTab2.setTextColor(resources.getColor(R.color.white))
                binding.rvGoods.visibility = View.GONE
                binding.rvRefoundGoods.visibility = View.VISIBLE
            }
    }

    override fun onLoad() {
        super.onLoad()
    }

    @SuppressLint("CheckResult")
    private fun gotoAfter(chooseList: MutableList<Good>) {
        // The request body map is built from the selected goods, the order number from the intent
        // and the current serviceType.
        val map = HashMap<String, Any>()
        map["goods"] = chooseList
        map["payOrderNo"] = orderId
        map["serviceType"] = serviceType

        // The request runs on the io scheduler and its callbacks run on the main thread, so toasts
        // and activity starts here happen on the UI thread.
        KRetrofitFactory.createService(Api::class.java).gotoAfter(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ReturnGoodsPrepareBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading indicator appears when the subscription starts; the hideLoading
                    // override below pairs it with stopLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<ReturnGoodsPrepareBean>) {
                    // The next screen is chosen from the serviceType in the response, not the
                    // local field. The response data is passed on as JSON, and this activity stays
                    // open until a CloseChooseGoodsEvent arrives.
                    if (1 == t.data.serviceType) {
                        //换货
                        MallExchangeGoodsActivity.jump(
                            this@ChooseGoodsSalesActivity,
                            t.data.payOrderNo,
                            Gson().toJson(t.data)
                        )
                    } else if (2 == t.data.serviceType) {
                        //退货
                        MallReturnGoodsActivity.jump(
                            this@ChooseGoodsSalesActivity,
                            t.data.payOrderNo,
                            Gson().toJson(t.data)
                        )
                    } else {
                        // Any type other than 1 or 2 only shows a toast and opens nothing.
                        toast("售后类型错误")
                    }
                }

                override fun onCodeError(t: BaseAppEntity<ReturnGoodsPrepareBean>) {
                    // This shows the server's message for a response the observer treats as a code
                    // error.
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Opens LoginActivity without finishing this activity, so it stays on the back
                    // stack.
                    startActivity(Intent(this@ChooseGoodsSalesActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    // Supplies "2" to ExBaseObserver as the expired-login code that goes with
                    // onExpireLogin above.
                    return "2"
                }
            })
    }
}
