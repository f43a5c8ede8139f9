/*
 * Shows the details of one submitted invoice application, which arrives as a JSON string in an
 * intent extra. The companion `jump` stores the JSON under "invoiceData". `init` reads it into
 * `mData`, and `initControls` parses it with Gson into a `Record5` whose fields fill the text
 * views. `init` must run before `initControls`, because `entity` is lateinit and parsing needs
 * `mData`. The finish button opens the invoice manager screen and closes this one.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import com.solvivia.toclient.databinding.ActivityCreateInvoiceDetailBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.http.bean.Record5
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CreateInvoiceDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateInvoiceDetailBinding

    /**
     * Stays "" when there is no intent, and becomes null when the extra is absent.
     */
    private var mData: String? = ""

    private lateinit var entity: Record5

    override fun setContent() {
        super.setContent()
        binding = ActivityCreateInvoiceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        if (intent != null) {
            mData = intent.getStringExtra("invoiceData")
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "申请详情"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        entity = Gson().fromJson<Record5>(
            mData,
            Record5::class.java
        )
        binding.tvTime.text = entity.applyInvoiceTime
        // Both time views show the same `applyInvoiceTime` value.
        binding.tvTimeSec.text = entity.applyInvoiceTime
        binding.tvPrice.text = entity.billAmount
        binding.tvHeaderType.text = entity.purchaserName
        binding.tvBillNum.text = entity.leaseBillLineNo
    }

    override fun setListener() {
        super.setListener()
        // `throttleFirst` passes only the first tap in each one-second window, so a quick double
        // tap starts the manager screen once.
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            InvoiceManagerV2Activity.jump(this)
            finish()
        }
    }

    override fun onLoad() {
        super.onLoad()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * `mData` must be the JSON of a `Record5`, because `initControls` parses it as that type.
         */
        fun jump(mContext: Context, mData: String) {
            val intent = Intent(mContext, CreateInvoiceDetailActivity::class.java)
            intent.putExtra("invoiceData", mData)
            mContext.startActivity(intent)
        }
    }
}
