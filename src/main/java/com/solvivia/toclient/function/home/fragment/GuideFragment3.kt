/*
 * Last guide page: its button opens the main home screen, records FirstRun as true in the
 * login_config preferences and finishes the guide, ending the guide flow.
 */
package com.solvivia.toclient.function.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvivia.toclient.databinding.SplashContent3Binding
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.home.MainHomeActivity
import com.solvivia.toclient.utils.SharedPreferencesUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class GuideFragment3 : BaseFragment() {
    private var _binding: SplashContent3Binding? = null

    // This property is only valid between init and
    // doRecyle.
    private val binding get() = _binding!!
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SplashContent3Binding.inflate(inflater!!, container, false)
        return binding!!.root
    }

    override fun doRecyle() {
        super.doRecyle()
        _binding = null
    }

    override fun findControls(v: View?) {}
    override fun initControls() {
        super.initControls()
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // launches MainHomeActivity once; binding must already be inflated when this runs, or the
        // getter throws.
        RxView.clicks(binding.btnGo).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(mContext, MainHomeActivity::class.java))
            SharedPreferencesUtils.putBoolean(mContext, "login_config", "FirstRun", true)
            // Finishing the host removes the guide from the back stack, so pressing back from the
            // home screen does not return to it.
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onLoad() {}
}
