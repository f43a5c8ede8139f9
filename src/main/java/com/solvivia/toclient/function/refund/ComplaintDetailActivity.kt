/*
 * Shows the after-sale progress timeline for one refund. jump passes the pay order number and
 * after-sale id as intent extras. initControls reads them into fields and attaches
 * RefoundDetailTimeAdapter to the list. onLoad then calls refundDetail, which queries
 * Api.refundDetail on the IO scheduler and, back on the main thread, fills the adapter with
 * mallAfterProcessList. initControls must run before onLoad, because refundDetail reads the
 * adapter and ids that it sets up.
 */
package com.solvivia.toclient.function.refund

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityComplaintDetailBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.RefoundDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.RefoundDetailTimeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComplaintDetailActivity : BaseActivity() {
    override fun setContent() {
        super.setContent()
        binding = ActivityComplaintDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    private lateinit var binding: ActivityComplaintDetailBinding
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text="申请退款"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // The !! throws if the extra is absent. jump always sets it, so launches from other places
        // must also set it.
        payOrderNo = intent.getStringExtra("billPayOrderNo")!!
        // If the extra is missing, the value becomes 0, not the field's starting value of -1.
        afterSaleId = intent.getIntExtra("orderId",0)
        moneyAdapter= RefoundDetailTimeAdapter()
        // The list is looked up by id instead of through binding, and the !! throws if the layout
        // has no view with that id.
        val rv = findViewById<RecyclerView>(R.id.rv)!!
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = moneyAdapter
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
        refundDetail()
    }

    private lateinit var moneyAdapter: RefoundDetailTimeAdapter

    private fun refundDetail() {
        KRetrofitFactory.createService(Api::class.java)
            .refundDetail(payOrderNo,afterSaleId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<RefoundDetailBean?>>() {
                // The spinner is shown as soon as the request is subscribed.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Turning the base observer's hideLoading into stopLoading ties the spinner's end
                // to the observer's own flow.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<RefoundDetailBean?>) {
                    // This path expects data to be present; a null data field throws here even
                    // though the call succeeded.
                    moneyAdapter.setNewData(t.data!!.mallAfterProcessList)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<RefoundDetailBean?>) {
                    // Shows the message carried in the response entity.
                    toast(loginDataBaseAppEntity.getMessage())
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login screen without finishing this one, so the user returns here
                // after logging in.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@ComplaintDetailActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode():String {
                    // The base observer is given the string "2" as the login-expiry code for this
                    // request.
                    return "2"
                }
            })
    }
    /**
     * Both fields are filled in initControls and passed as-is to refundDetail.
     */
    private var payOrderNo = ""
    private var afterSaleId = -1

    companion object {
        /**
         * The extra keys must stay the same as those read in initControls. The after-sale id
         * travels under the key "orderId".
         */
        fun jump(mContext: Context, payOrderNo: String, afterSaleId: Int) {
            val intent = Intent(mContext,ComplaintDetailActivity::class.java)
            intent.putExtra("billPayOrderNo",payOrderNo)
            intent.putExtra("orderId",afterSaleId)
            mContext.startActivity(intent)
        }
    }

}
