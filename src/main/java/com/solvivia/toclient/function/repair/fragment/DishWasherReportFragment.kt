/*
 * Shows a contact and address form. The name and phone are filled from the logged-in user at
 * setup, and three EventBus handlers later overwrite the fields when address events arrive.
 * initControls registers the fragment with EventBus, and doRecyle unregisters it and drops the
 * view binding. Tapping the address row opens the address list, whose choice comes back as one of
 * these events. Tapping the submit button forwards the name and phone shown on screen to
 * RepairReportInformationActivity.
 */
package com.solvivia.toclient.function.repair.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvivia.toclient.databinding.FragmentDishwasherBinding
import com.solvivia.toclient.function.address.ChooseAddressListActivity
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.repair.RepairReportInformationActivity
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.DefaultAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.RefushAddressEvent
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <p>
 * 洗碗机页面
 */
class DishWasherReportFragment(): BaseFragment() {
    @SuppressLint("CheckResult")
    override fun initControls() {
        super.initControls()
        // Paired with the unregister in doRecyle; from here on the three onMessageEvent handlers
        // receive address events on the main thread.
        EventBus.getDefault().register(this)
        // Each field is filled only when getUserInfo returns a user; otherwise the views keep the
        // text the layout gives them.
        if (LoginManager.getInstance().getUserInfo(mContext) != null) {
            val userInfo = LoginManager.getInstance().getUserInfo(mContext)
            binding.tvName.text = userInfo.name
        }
        if (LoginManager.getInstance().getUserInfo(mContext) != null) {
            // The phone comes from getTheMobileNumber rather than from userInfo, but it is still
            // gated on getUserInfo being non-null.
            binding.tvPhone.text = LoginManager.getInstance().getTheMobileNumber(mContext)
        }
    }
    override fun onResume() {
        super.onResume()
    }
    private var _binding: FragmentDishwasherBinding? = null
    /**
     * Non-null view of _binding, valid only between init and doRecyle; reading it outside that
     * span throws NullPointerException from the !!.
     */
    private val binding get() = _binding!!
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDishwasherBinding.inflate(inflater!!, container, false)
        return binding.root
    }
    //刷新地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefushAddressEvent) {
        // Only the area text changes here; the name and phone stay as they were, unlike with the
        // other two events.
        binding.tvArea.text = t.address
    }
    //刷新地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ChooseAddressToRepairEvent) {
        // A chosen address replaces all three fields, including the name and phone that
        // initControls set from the login.
        binding.tvArea.text = t.address
        binding.tvName.text = t.receiverName
        binding.tvPhone.text = t.receiverMobile
    }
    //刷新默认地址地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: DefaultAddressToRepairEvent){
        binding.tvArea.text = t.address
        binding.tvName.text = t.receiverName
        binding.tvPhone.text = t.receiverMobile
    }
    @SuppressLint("CheckResult")
    override fun findControls(v: View?) {
        initLoading(v);
        // throttleFirst keeps the first click and drops any others in the following second, so a
        // double tap opens only one screen.
        RxView.clicks(binding.llChooseGoods).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChooseAddressListActivity.jump(mContext)
            }
        RxView.clicks(binding.btnReset).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(mContext, RepairReportInformationActivity::class.java)
                // The name is sent only when the view holds something other than the fixed prompt
                // text and is not empty; otherwise the next screen gets no receiverName extra.
                if ("请填写联系人信息" != binding.tvName.text && !TextUtils.isEmpty(binding.tvName.text)) {
                    intent.putExtra("receiverName", binding.tvName.text)
                }
                // The phone is sent unconditionally, even when it is empty.
                intent.putExtra("receiverMobile", binding.tvPhone.text)
                mContext.startActivity(intent)
            }
    }
    override fun onLoad() {
    }
    protected override fun doRecyle() {
        super.doRecyle()
        // Releases the inflated views; after this the binding getter throws until init runs again.
        _binding = null
        EventBus.getDefault().unregister(this)
    }
}
