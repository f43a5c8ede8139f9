/*
 * Second guide page: a layout-only fragment that inflates its binding in init and clears it in
 * doRecyle, with no controls, listeners or load work of its own.
 */
package com.solvivia.toclient.function.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvivia.toclient.databinding.SplashContent2Binding
import com.solvivia.toclient.function.base.BaseFragment

class GuideFragment2 : BaseFragment() {
    private var _binding: SplashContent2Binding? = null

    // This property is only valid between init and
    // doRecyle.
    private val binding get() = _binding!!
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SplashContent2Binding.inflate(inflater!!, container, false)
        return binding!!.root
    }

    override fun doRecyle() {
        super.doRecyle()
        // Dropping the binding releases the view after recycling; reading binding afterwards
        // throws.
        _binding = null
    }

    override fun findControls(v: View?) {}
    override fun initControls() {
        super.initControls()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Nothing runs on load, unlike the first page, which shows the agreement dialog.
     */
    override fun onLoad() {}
}
