/*
 * Shows one lease bill's payable lines, lets the user pick which to pay, totals the picked lines'
 * uncollected amounts and opens the payment screen with their ids and the rounded total.
 * initControls parses the bill passed in as JSON, reads the store name and sets up three lists:
 * bill lines, a two-item product preview row and a full product column. onLoad then fetches a
 * fresh copy of the bill by the parsed bill's id, preselects lines by status and fills the lists.
 * Every selection change, from one row or from the select-all bar, goes through refrushPrice,
 * which recomputes the total and keeps checkall in step with the check-all icon.
 */
package com.solvivia.toclient.function.bill.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentPayBillDetailBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.pay.PayBillV2Activity
import com.solvivia.toclient.http.bean.LeaseBillLine
import com.solvivia.toclient.http.bean.LeaseBillTreeVo
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.PayBillDetailILeaseList1Adapter
import com.solvivia.toclient.ui.adapter.PayBillDetailILeaseList2Adapter
import com.solvivia.toclient.ui.adapter.PayBillDetailItemAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.BigDecimalUtil
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PayBillDetailTab0Fragment : BaseFragment(){
    private lateinit var _binding: FragmentPayBillDetailBinding//ViewBinding
    private val binding get() = _binding
    /**
     * False while the compact product row is shown and true while the full product column is
     * shown; the btnOpen handler flips it after swapping the views.
     */
    private var openFlag : Boolean = false
    /**
     * True when every bill line is selected; the select-all handler reads it to choose between
     * selecting and clearing, and refrushPrice resets it from the data.
     */
    private var checkall : Boolean = false
    private var storeName = ""
    /**
     * Parsed from the argument JSON; only its id is used, to fetch the current bill in
     * onRefushData.
     */
    private lateinit var mData: LeaseBillTreeVo
    private lateinit var mAdapter: PayBillDetailItemAdapter
    private lateinit var mPayBillDetailILeaseList1Adapter : PayBillDetailILeaseList1Adapter
    private lateinit var mPayBillDetailILeaseList2Adapter : PayBillDetailILeaseList2Adapter
    private var couponAmount : String?=""
    private var couponType : String?=""
    private var couponId : Int =-1

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPayBillDetailBinding.inflate(inflater!!,container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }

    override fun initControls() {
        super.initControls()
        if(arguments != null){
            val string = (arguments)!!.getString("mLeaseBillTreeVo").toString()
            storeName = (arguments)!!.getString("storeName").toString()
            val jsonParse = Gson()
            mData = jsonParse.fromJson(string, LeaseBillTreeVo::class.java)

            couponAmount = (arguments)!!.getString("couponAmount")
            couponType = (arguments)!!.getString("couponType")
            couponId = (arguments)!!.getInt("couponId")
        }

        mAdapter = PayBillDetailItemAdapter()
        binding!!.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = mAdapter
        // Shown by the adapter while the bill line list is empty.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_rx_empty, null)

        mAdapter!!.setCilckListener(object : PayBillDetailItemAdapter.OnStringClickListener{
            override fun onInvoiceCilck(item: LeaseBillLine) {
                // Opens the invoice PDF in any app that can browse the URL; an empty or null link
                // only shows a toast.
                if(TextUtils.isEmpty(item.pdfUrl)){
                    toast("发票下载链接为空，请联系财务")
                }else{
                    val uri: Uri = Uri.parse(item.pdfUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // NEW_TASK lets the viewer start as a separate task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

            }

        })

        // Tapping a row toggles its selection; clearing one row drops select-all at once, while
        // selecting leaves refrushPrice to show the checked icon if that row was the last one
        // missing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item = mAdapter.getItem(position) as LeaseBillLine
            if (item!!.isChoose) {
                item!!.isChoose = false
                checkall = false
                _binding.ivCheckAll.setImageResource(R.drawable.icon_choose_uncheck)
            } else {
                item!!.isChoose = true
            }
            // Redraws only the tapped row before the total is recomputed.
            adapter.notifyItemChanged(position)
            refrushPrice()
        }

        binding.tvStoreName.setText(storeName)

        mPayBillDetailILeaseList1Adapter = PayBillDetailILeaseList1Adapter()
        // Horizontal preview row; onSuccess gives it at most the first two products, while
        // rvLeaseCol gets all of them.
        _binding.rvLeaseRow.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        _binding.rvLeaseRow.adapter = mPayBillDetailILeaseList1Adapter

        mPayBillDetailILeaseList2Adapter = PayBillDetailILeaseList2Adapter()
        _binding.rvLeaseCol.layoutManager = LinearLayoutManager(mContext)
        _binding.rvLeaseCol.adapter = mPayBillDetailILeaseList2Adapter

    }

    override fun setListener(v: View?) {
        super.setListener(v)
        // throttleFirst drops repeat clicks that arrive within 10 ms of the previous one.
        RxView.clicks(_binding.btnOpen).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe{
            // When expanded, collapse back to the preview row with a down arrow; otherwise show
            // the full column with an up arrow and the collapse label.
            if(openFlag){
                _binding.groupRow.visibility = View.VISIBLE
                _binding.groupCol.visibility = View.GONE
                _binding.tvOpen.text = "费用明细"
                _binding.ivOpen.background = mContext.resources.getDrawable(R.drawable.icon_down1)
            }else{
                _binding.groupRow.visibility = View.GONE
                _binding.groupCol.visibility = View.VISIBLE
                _binding.tvOpen.text = "点击收起"
                _binding.ivOpen.background = mContext.resources.getDrawable(R.drawable.icon_up1)
            }

            openFlag = !openFlag
        }


        RxView.clicks(_binding.llBottom).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe{
            // Selects or clears every line together; refrushPrice then recomputes the total and
            // sets checkall again from the data.
            if(checkall){
                mAdapter.data.forEach {
                    it.isChoose = false }
                checkall = false
            }else{
                mAdapter.data.forEach {
                    it.isChoose = true
                }
                checkall = true
            }
            mAdapter.notifyDataSetChanged()

            refrushPrice()
        }
        RxView.clicks(_binding.tvPay).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe{
            // The total is summed the same way refrushPrice does, so the amount sent to payment
            // matches the one on screen.
            var price =0.0
            mAdapter.data.forEach {
                if(it!!.isChoose){
                    val uncollectedAmount = it!!.uncollectedAmount
                    // The running total goes in as a string and comes back as a double, e.g. 0.0
                    // plus "800.50" gives 800.5, then "800.5" plus "200" gives 1000.5.
                    price = BigDecimalUtil.add(price.toString(), uncollectedAmount)
                }
            }
            val idList = mutableListOf<Int>()
            mAdapter.data.forEach {
                if(it!!.isChoose){
                    idList.add(it.id)
                }
            }

            // Selected ids become a JSON array such as [12,15]; with nothing selected this is []
            // and the price is "0", and the payment screen still opens.
            val json = Gson().toJson(idList)
            // %.0f rounds half up to a whole number, e.g. 1000.5 becomes "1001".
            val dataprice = String.format("%.0f", price)

            PayBillV2Activity.JUMP(mContext,json,dataprice)

            // Records a payment click with the current time in milliseconds and the logged-in
            // user's id.
            val pointEventBean = PointEventBean("click", System.currentTimeMillis().toString(),
                "payment", "", LoginManager.getInstance().getUserInfo(mContext).id.toString(), "android")
            AnalyticsManager.trackEvent(pointEventBean)
        }
    }

    /**
     * Sums the uncollected amounts of the selected lines into tvMoney and sets the check-all icon
     * and checkall from whether every line is selected; every selection change calls this after
     * updating isChoose.
     */
    fun refrushPrice(){
        var price =0.0
        mAdapter.data.forEach {
            if(it!!.isChoose){
                val uncollectedAmount = it!!.uncollectedAmount
                price = BigDecimalUtil.add(price.toString(), uncollectedAmount)
            }
        }
        val checkList = mutableListOf<LeaseBillLine>()
        mAdapter.data.forEach {
            if(it!!.isChoose){
                checkList.add(it)
            }
        }
        // An empty list counts as fully selected, since 0 selected equals 0 lines, so the icon
        // shows checked and checkall becomes true.
        if(checkList.size == mAdapter.data.size){
            _binding.ivCheckAll.setImageResource(R.drawable.icon_choose_check)
            checkall = true
        }else{
            _binding.ivCheckAll.setImageResource(R.drawable.icon_choose_uncheck)
            checkall = false
        }

        // Same rounding as the pay button, e.g. 1000.4 shows "1000" and 1000.5 shows "1001".
        _binding.tvMoney.setText(String.format("%.0f", price))
    }

    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }

    private fun onRefushData() {
        // The request runs on the IO scheduler and its results are handled on the main thread, so
        // the callbacks below can touch the views.
        KRetrofitFactory.createService(Api::class.java)
            .pendingRepaymentBillById(mData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LeaseBillTreeVo>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<LeaseBillTreeVo>) {
                    var rxBill = t.data.leaseBillLines

                    // Bill lines with status "3" or "5" are preselected for payment
                    rxBill.forEach {
                        // The constant is on the left, so a null status just fails the test; other
                        // lines keep the isChoose value they arrived with.
                        if("3"==it.status || "5" ==it.status){
                            it.isChoose = true
                        }
                    }
                    // Replaces the whole line list, then refrushPrice shows the total and
                    // check-all state for the preselected lines.
                    mAdapter.setNewData(rxBill)
                    refrushPrice()
                    val leaseMatchPayProducts = t.data.leaseMatchPayProducts
                    // With no matching products, the product title, the preview row and the expand
                    // button are all hidden.
                    if(leaseMatchPayProducts == null || leaseMatchPayProducts.isEmpty()){
                        _binding.groupRow.visibility = View.GONE
                        _binding.tvLeaseTitle.visibility =View.GONE
                        _binding.btnOpen.visibility =View.GONE
                    }else{
                        _binding.groupRow.visibility = View.VISIBLE
                        _binding.tvLeaseTitle.visibility =View.VISIBLE
                        _binding.btnOpen.visibility =View.VISIBLE
                        binding.tvTotalNum1.setText("共${t.data.totalNum}件")
                        binding.tvTotalPrice1.setText("合计月租：￥${t.data.monthlyRent}")
                        binding.tvTotalPrice2.setText("￥${t.data.monthlyRent}")
                        binding.tvPayType.setText(t.data.preferentialWay)
                        // The preview row shows only the first two products, e.g. five products
                        // give two in the row and five in the column.
                        val list = if (leaseMatchPayProducts!!.size > 2) {
                            leaseMatchPayProducts!!.take(2)
                        } else {
                            leaseMatchPayProducts
                        }
                        mPayBillDetailILeaseList1Adapter.setNewData(list)
                        mPayBillDetailILeaseList2Adapter.setNewData(leaseMatchPayProducts)

                    }

                }

                // The server's message is shown as a toast.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<LeaseBillTreeVo>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    // The failure's message is shown as a toast.
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // An expired login sends the user to the login screen.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // The expired-login code for this request is "2".
                override fun getExpireLoginCode(): String = "2"
            })
    }


}
