/*
 * Shows the renewal screen for an existing rental bill and submits the renewal request. The caller
 * passes the product, its SKU and one of two bill types as intent extras, and init reads them.
 * onLoad then fills the bill summary and builds the rent-period grid. A click on a period or a
 * change in the quantity counter updates the shared index and quantity fields, and the total is
 * recomputed from them. requestReRent reads the same two fields to build the request. On success,
 * the activity returns the new flow id as its result and closes.
 */
package com.solvivia.toclient.function.bill

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.solvivia.toclient.R
import com.solvivia.toclient.common.Constant
import com.solvivia.toclient.databinding.ActivityReletBillBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.webview.WebViewActivity
import com.solvivia.toclient.http.bean.BillData
import com.solvivia.toclient.http.bean.BillDetailData
import com.solvivia.toclient.http.bean.ProductListData
import com.solvivia.toclient.http.bean.ProductSku
import com.solvivia.toclient.http.bean.RentSelectData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.GetOptResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.RentTypeSelectAdapter
import com.solvivia.toclient.utils.ProductCalculateTool
import com.solvivia.toclient.utils.TextTools
import com.solvivia.toclient.utils.ValidateUtils
import java.math.BigDecimal
import java.util.HashMap

class ReletBillActivity : BaseActivity() {

    private val TAG = "ReletBillActivity"

    private lateinit var productData: ProductListData
    /**
     * Set when the screen is opened from the bill detail page; onLoad uses it before
     * billDataFromList.
     */
    private var billData: BillDetailData? = null
    /**
     * Set when the screen is opened from the bill list.
     */
    private var billDataFromList: BillData? = null
    private var currentSku: ProductSku? = null

    private lateinit var mRentSelectAdapter: RentTypeSelectAdapter
    /**
     * Index into currentAdapterData. requestReRent maps 0, 1 and 2 to the quarterly, half-yearly
     * and yearly SKU prices.
     */
    private var productRentTypeIndex = 0
    /**
     * Number of periods chosen in the counter. It starts at 1 so that the first price shown is for
     * a single period.
     */
    private var productNum = 1
    private var isAgreementSelected = false

    /**
     * Rent options built from the current SKU. showRentTimePrice and the grid both read the same
     * list, so an index from the adapter addresses this list directly.
     */
    private var currentAdapterData: List<RentSelectData>? = null

    private lateinit var homePageApi: LifeCycleApi<Api>

    private lateinit var binding: ActivityReletBillBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityReletBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        mRentSelectAdapter = RentTypeSelectAdapter(this)
        // The casts take the product and SKU extras as required. The bill extras are read as
        // nullable, because each entry point supplies only one of them.
        var productData = intent.getParcelableExtra<Parcelable>("productData") as ProductListData
        this.productData = productData
        this.currentSku = intent.getParcelableExtra<Parcelable>("sku_data") as ProductSku
        this.billData = intent.getParcelableExtra("bill_Data")
        this.billDataFromList = intent.getParcelableExtra("bill_Data_from_list")
        homePageApi = LifeCycleApi(Api::class.java)
        // Registering the API holder as a lifecycle observer ties its requests to this activity;
        // doRecyle removes it again.
        lifecycle.addObserver(homePageApi)
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("洗碗机续租")
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
    }

    override fun setListener() {
        super.setListener()
        binding.selectAgreement.setOnClickListener {
            clickSelectAgreement()
        }
        binding.agreementHtml.setOnClickListener {
            WebViewActivity.JumpToWeb(this, Constant.BASE_URL + "resource/agreement.html")
        }

        // Both the period click and the counter callback store their value first and then redraw,
        // so the price always reflects the latest pair.
        mRentSelectAdapter.setItemClickListener {
            productRentTypeIndex = it
            showRentTimePrice()
        }

        binding.numCount.setmCallBack {
            productNum = it
            showRentTimePrice()
        }

        binding.check.setOnClickListener {
            requestReRent()
        }

    }

    override fun onLoad() {
        super.onLoad()
        if (billData != null) {
            fillData(billData!!)
        } else if (billDataFromList != null) {
            fillData(billDataFromList!!)
        }
        // This runs after the bill summary is filled, and it also triggers the first price display
        // through the click listener.
        showRentSelect()
    }


    /**
     * Fills the summary from a list-page bill. A null deposit is replaced by an empty string, so
     * the price template still gets all of its arguments.
     */
    private fun fillData(data: BillData) {
        var skuData = data.productSku
        var product = data.product
        Glide.with(this).load(product?.mainimgurl).into(binding.image)
        binding.productName.text = "${product?.name}x${data.num}"
        binding.skuContent.text = skuData?.name
        binding.priceContent.text = getString(
            R.string.bill_price_adapter,
            data.sumPrice,
            data.depositPrice ?: ""
        )
    }

    /**
     * Same layout as the list overload, but it uses the detail bill's fields.
     */
    private fun fillData(data: BillDetailData) {
        var skuData = data.productSku
        var product = data.product
        Glide.with(this).load(product?.mainimgurl).into(binding.image)
        binding.productName.text = "${product?.name}x${data.num}"
        binding.skuContent.text = skuData?.name
        binding.priceContent.text = getString(
            R.string.bill_price_adapter,
            data.sumPrice,
            data.depositPrice
        )
    }

    /**
     * Returns early when no options exist or the selected option has no value. Otherwise the total
     * is the option value times the quantity; for example, a value of "300" with quantity 2 shows
     * the rmb prefix followed by 600.
     */
    private fun showRentTimePrice() {
        if (ValidateUtils.isListEmpty(currentAdapterData) || currentAdapterData!!.get(
                productRentTypeIndex
            ).value == null
        ) {
            return
        }

        val monthPrice = BigDecimal(currentAdapterData!![productRentTypeIndex].value)
        val totalPrice = monthPrice.multiply(BigDecimal(productNum))

        TextTools.subZeroAndDot(totalPrice.setScale(2).toString())

        binding.totalPrice.setText(getString(R.string.rmb) + totalPrice)

        // The unit label follows the selected period. Indexes outside 0 to 2 leave the previous
        // label in place.
        when (productRentTypeIndex) {
            0 -> binding.numUnit.setText(R.string.quarte_unit)
            1 -> binding.numUnit.setText(R.string.halfyear_unit)
            2 -> binding.numUnit.setText(R.string.year_unit)
        }
    }

    private fun showRentSelect() {
        binding.rentRecy.setLayoutManager(GridLayoutManager(this, 2))
        // The null third argument is passed as shown. The resulting list feeds both the adapter
        // and the price calculation.
        currentAdapterData = ProductCalculateTool.initRentSelectData(this, currentSku, null)
        mRentSelectAdapter.setmData(currentAdapterData)
        binding.rentRecy.adapter = mRentSelectAdapter
        // Simulates a click on the first option, so that index 0 is selected and its price shown
        // without user input. This only happens if a listener is already set.
        if (mRentSelectAdapter.itemClickListener != null) {
            mRentSelectAdapter.itemClickListener.onClick(0)
        }
    }

    /**
     * Toggles the consent flag and swaps the button background to match. requestReRent will not
     * submit until the flag is true.
     */
    private fun clickSelectAgreement() {
        isAgreementSelected = !isAgreementSelected
        if (isAgreementSelected) {
            binding.selectAgreement.setBackgroundResource(R.drawable.round_button_choose_solide)
        } else {
            binding.selectAgreement.setBackgroundResource(R.drawable.round_button_unchoose)
        }
    }

    private fun requestReRent() {
        if (!isAgreementSelected) {
            Toast.makeText(
                this,
                R.string.please_agree_agreement,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        var map = HashMap<String, Any?>()

        var skuPrice: String? = null

        // Converts periods to months. For example, half-year (index 1) with quantity 2 gives 12
        // months.
        var monthNum = when (productRentTypeIndex) {
            0 -> productNum * 3
            1 -> productNum * 6
            2 -> productNum * 12
            else -> productNum * 1
        }

        // Sends the per-period SKU price that matches the selected period, under the key
        // monthRent.
        skuPrice = when (productRentTypeIndex) {
            0 -> currentSku?.quarterPay
            1 -> currentSku?.halfYearPay
            2 -> currentSku?.yearPay
            else -> currentSku?.quarterPay
        }


        // The renewal is keyed by the product id together with the logged-in user id.
        map.put("id", productData.id)
        map.put("userId", LoginManager.getInstance().getUserId(this))
        map.put("monthRent", skuPrice)
        map.put("monthNum", monthNum)

        // lease type codes: quarter -> 2, half year -> 4, year -> 3
        when (productRentTypeIndex) {
            0 -> map.put("leaseType", 2)
            1 -> map.put("leaseType", 4)
            2 -> map.put("leaseType", 3)
        }

        // The loading indicator stays up until stopLoadingInEnd runs.
        showLoading()
        homePageApi.service.rerent(map)
            .enqueue(object : BaseRequestCallBack<GetOptResponse>(TAG) {
                override fun dealWithSuccess(result: Any?) {
                    // Only a GetOptResponse is treated as success. Its data is passed back as
                    // flow_id, where the caller that started this screen for a result can read it.
                    if (result is GetOptResponse) {
                        var data = Intent()
                        data.putExtra("flow_id", result.data)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }

                override fun dealWithError(message: String?) {
                    toast(message)
                }

                // A token error sends the user to the login screen, and this activity stays open
                // underneath it.
                override fun tokenWithError(message: String?) {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@ReletBillActivity, LoginActivity::class.java))
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

            })

    }

    companion object {

        /**
         * Request code used by the detail-page entry, so that BillDetailActivity can recognise
         * this screen's result.
         */
        val REQUEST_2_RELET_BILL = 99

        /**
         * Entry from the bill list. It uses startActivity, so the flow id set on success is not
         * delivered back to the list.
         */
        fun Jump(
            mContext: BillListActivity,
            billData: BillData?,
            product: ProductListData?,
            productSku: ProductSku?
        ) {
            val intent = Intent(mContext, ReletBillActivity::class.java)
            intent.putExtra("bill_Data_from_list", billData)
            intent.putExtra("productData", product)
            intent.putExtra("sku_data", productSku)
            mContext.startActivity(intent)
        }

        /**
         * Entry from the bill detail page. It uses startActivityForResult with
         * REQUEST_2_RELET_BILL, so the detail page receives the flow id.
         */
        fun Jump(
            mContext: BillDetailActivity,
            billData: BillDetailData,
            product: ProductListData?,
            productSku: ProductSku?
        ) {
            val intent = Intent(mContext, ReletBillActivity::class.java)
            intent.putExtra("bill_Data", billData)
            intent.putExtra("productData", product)
            intent.putExtra("sku_data", productSku)
            mContext.startActivityForResult(intent, REQUEST_2_RELET_BILL)
        }

    }


}
