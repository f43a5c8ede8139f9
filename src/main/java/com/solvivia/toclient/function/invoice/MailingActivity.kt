/*
 * Shows and edits the mailing address stored for one store id, then submits it. The store id
 * travels from jump through the launch intent and is read in init. onLoad fetches the saved
 * address, which fills the form and the three region fields. Picking a region in
 * ChooseAddressAreaActivity overwrites those fields and the detail address. The agree button
 * validates the form and posts it through storeExpress, which on success broadcasts a refresh
 * event and closes the screen.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.solvivia.toclient.databinding.ActivityMailingBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.address.ChooseAddressAreaActivity
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.InvoiceExpressInfoBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.RefrushInvoiceAddressEvent
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class MailingActivity : BaseActivity() {
    companion object {
        /**
         * A caller must pass the store id here, because init reads it back under the same key; a
         * launch without it leaves storeId at 0.
         */
        fun jump(mContext: Context, storeId: Int) {
            val intent = Intent(mContext, MailingActivity::class.java)
            intent.putExtra("storeid", storeId)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMailingBinding
    private var storeId = 0
    /**
     * Request code for the area picker; onActivityResult acts only on results carrying this code.
     */
    private val CHOOSE_ADDRESS = 0x22
    /**
     * Submission reads these region fields, not the etArea text. They start empty, so submit is
     * rejected until the server or the picker supplies all three.
     */
    private var district: String? = ""
    private var city: String? = ""
    private var state: String? = ""
    /**
     * Written only by the picker result and copied into tvAddress; submit reads tvAddress, so
     * later typing there still wins.
     */
    private var selectAddress: String? = ""

    override fun setContent() {
        super.setContent()
        binding = ActivityMailingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        this.storeId = intent.getIntExtra("storeid", 0)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "邮寄地址"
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
        // throttleFirst keeps the first tap and drops further taps for one second, so a quick
        // double tap cannot finish, open the picker or submit twice.
        RxView.clicks(binding.topBg.tvFinish)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }


        RxView.clicks(binding.llLocation)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startActivityForResult(
                    Intent(this, ChooseAddressAreaActivity::class.java),
                    CHOOSE_ADDRESS
                )
            }
        // Checks run in order: name, phone, region, then address. The first empty one shows a
        // prompt and returns, so each tap shows at most one prompt and sends nothing. For example,
        // name "Li" with an empty phone stops at the phone check.
        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val hashMap = HashMap<String, Any>()
            val name = binding.tvReceiverName.text.toString().trim()
            val phone = binding.tvReceiverPhone.text.toString().trim()

            val address = binding.tvAddress.text.toString().trim()

            if (TextUtils.isEmpty(name)) {
                toast("请输入收件人姓名")
                return@subscribe
            } else {
                hashMap["receiverName"] = name;
            }

            if (TextUtils.isEmpty(phone)) {
                toast("请输入联系方式")
                return@subscribe
            } else {
                hashMap["receiverPhone"] = phone
            }

            // TextUtils.isEmpty is true for null as well as "", so the !! reads below run only
            // when all three parts are non-null and non-empty.
            if (TextUtils.isEmpty(state) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                toast("请输入所在地区")
                return@subscribe
            } else {
                hashMap["state"] = state!!
                hashMap["city"] = city!!
                hashMap["district"] = district!!
            }

            if (TextUtils.isEmpty(address)) {
                toast("请输入详细地址")
                return@subscribe
            } else {
                hashMap["address"] = address
            }

            // Sends the intent store id, which is 0 if the extra was missing.
            hashMap["id"] = storeId

            storeExpress(hashMap)

        }
    }


    override fun onLoad() {
        super.onLoad()
        invoiceExpressInfo()
    }

    private fun invoiceExpressInfo() {
        // The request runs on the io scheduler and its callbacks on the main thread, which is what
        // allows onSuccess to write to the views.
        KRetrofitFactory.createService(Api::class.java)
            .invoiceExpressInfo(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceExpressInfoBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<InvoiceExpressInfoBean>) {
                    binding.tvReceiverName.setText(t.data.receiverName)
                    binding.tvReceiverPhone.setText(t.data.receiverPhone)
                    // The parts are joined with no separator, so "A", "B" and "C" show as "ABC".
                    binding.etArea.setText(t.data.state + t.data.city + t.data.district)
                    binding.tvAddress.setText(t.data.address)

                    // The parts are also kept separately because the submit handler validates and
                    // sends these fields, not the combined text.
                    state = t.data.state
                    city = t.data.city
                    district = t.data.district


                }

                override fun onCodeError(entity: BaseAppEntity<InvoiceExpressInfoBean>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login screen but leaves this activity on the back stack.
                override fun onExpireLogin() {
                    startActivity(Intent(this@MailingActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    /**
     * params is the map built and validated by the tvAgree handler.
     */
    private fun storeExpress(params: HashMap<String, Any>) {
        KRetrofitFactory.createService(Api::class.java)
            .storeExpress(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("提交成功")
                    // The event is posted before finish, so subscribers can reload the address
                    // while this screen closes.
                    EventBus.getDefault().post(RefrushInvoiceAddressEvent())
                    finish()
                }

                override fun onCodeError(entity: BaseAppEntity<Any>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@MailingActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; any result with non-null data replaces the region and the
        // detail address, and only a null data leaves the form unchanged.
        if (requestCode == CHOOSE_ADDRESS) {
            if (data != null) {
                state = data.getStringExtra("sheng")
                city = data.getStringExtra("shi")
                district = data.getStringExtra("qu")
                // Any missing extra shows up here as the text "null". Submit still rejects it,
                // because the field itself is null.
                binding.etArea.setText(
                    "" + state + city + district
                )

                selectAddress = data.getStringExtra("selectAddress")
                // Replaces whatever detail address was typed or loaded before.
                binding.tvAddress.setText(selectAddress)
            }
        }
    }
}
