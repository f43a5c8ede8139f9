/*
 * Collects an address and contact for a general repair request and passes them to
 * PayMoneryToRepairActivity. Three EventBus handlers copy each address event into private fields:
 * sheng, shi, qu, the address text, the default flag and the coordinates. Two of these events also
 * fill the name and phone views. initControls registers with EventBus and prefills the contact
 * from the login, and doRecyle unregisters and drops the binding. The submit button turns those
 * fields into Intent extras, but it opens the address list instead while targetLL is still unset.
 */
package com.solvivia.toclient.function.repair.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amap.api.maps.model.LatLng
import com.solvivia.toclient.databinding.FragmentOthersBinding
import com.solvivia.toclient.function.address.ChooseAddressListActivity
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.repair.PayMoneryToRepairActivity
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.DefaultAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.RefushAddressEvent
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OthersReportFragment : BaseFragment() {
    private var _binding: FragmentOthersBinding? = null
    private val binding get() = _binding!!
    /**
     * Copied from each event's isDefault and sent as the "isDefault" extra; it is false until the
     * first event arrives.
     */
    private var isDefault = false   //是否为默认地址
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private  lateinit var targetLL: LatLng
    /**
     * These four strings start empty and are overwritten together by every address handler, so
     * they always reflect the latest event.
     */
    private  var receiverAddress = ""
    private var sheng = ""
    private var shi = ""
    private var qu = ""

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOthersBinding.inflate(inflater!!, container, false)
        return binding.root
    }
    override fun doRecyle() {
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)
    }
    //刷新地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefushAddressEvent) {
        // This event carries targetLL ready-made and leaves the name and phone views unchanged.
        binding.tvArea.text = t.address
        sheng = t.sheng
        shi = t.shi
        qu = t.qu
        receiverAddress = t.address
        isDefault = t.isDefault
        targetLL = t.targetLL
    }
    //刷新地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ChooseAddressToRepairEvent) {
        binding.tvArea.text = t.address
        sheng = t.sheng
        shi = t.shi
        qu = t.qu
        receiverAddress = t.address
        isDefault = t.isDefault
        binding.tvName.text = t.receiverName
        binding.tvPhone.text = t.receiverMobile
        targetLL = LatLng(t.latitude!!.toDouble(), t.longitude!!.toDouble())
    }
    //刷新默认地址地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: DefaultAddressToRepairEvent){
        binding.tvArea.text = t.address
        sheng = t.sheng
        shi = t.shi
        qu = t.qu
        receiverAddress = t.address
        isDefault = t.isDefault
        binding.tvName.text = t.receiverName
        binding.tvPhone.text = t.receiverMobile
        // Built the same way as for the chosen-address event; LatLng takes the latitude first.
        targetLL = LatLng(t.latitude.toDouble(), t.longitude.toDouble())
    }
    @SuppressLint("CheckResult")
    override fun initControls() {
        super.initControls()
        // Paired with the unregister in doRecyle; the handlers run on the main thread while the
        // fragment is registered.
        EventBus.getDefault().register(this)
        // Each field is filled only when getUserInfo returns a user.
        if (LoginManager.getInstance().getUserInfo(mContext) != null) {
            val userInfo = LoginManager.getInstance().getUserInfo(mContext)
            binding.tvName.text = userInfo.name
        }
        if (LoginManager.getInstance().getUserInfo(mContext) != null) {
            binding.tvPhone.text = LoginManager.getInstance().getTheMobileNumber(mContext)
        }
    }
    override fun onResume() {
        super.onResume()
    }
    @SuppressLint("CheckResult")
    override fun findControls(v: View?) {
        // throttleFirst drops repeat taps within one second of an accepted one.
        RxView.clicks(binding.btnReset).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!::targetLL.isInitialized) {
                    ChooseAddressListActivity.jump(mContext)
                    return@subscribe
                }
                val intent = Intent(mContext, PayMoneryToRepairActivity::class.java)
                // targetLL is lateinit and set only by the address events; clicking before any
                // event arrives opens the address list instead.
                intent.putExtra("location",targetLL)
                // Every handler that sets targetLL also sets these fields, so once past the check
                // they hold the values from the latest event.
                intent.putExtra("sheng",sheng)
                intent.putExtra("shi",shi)
                intent.putExtra("qu",qu)
                intent.putExtra("isDefault",isDefault)
                // The name is included only when it is neither empty nor the fixed prompt text;
                // the phone below is always sent.
                if ("请填写联系人信息" != binding.tvName.text && !TextUtils.isEmpty(binding.tvName.text)) {
                    intent.putExtra("receiverName", binding.tvName.text)
                }
                intent.putExtra("receiverMobile", binding.tvPhone.text)
                // The address text is sent separately from the area view, taken from the last
                // event's address.
                intent.putExtra("receiverAddress", receiverAddress)

                mContext.startActivity(intent)
            }
        RxView.clicks(binding.llChooseGoods).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChooseAddressListActivity.jump(mContext)
            }
    }
    override fun onLoad() {
    }

}
