/*
 * First guide page: it inflates its view, and on load it shows an agreement dialog that gates the
 * push SDK. Confirming grants collection authorization and auto wakeup, turns debug mode off and
 * initializes push on the application context. Cancelling finishes the hosting activity, so the
 * guide cannot be passed without agreeing.
 */
package com.solvivia.toclient.function.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvivia.toclient.databinding.SplashContent1Binding
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.ui.dialog.AgreeMentDialog
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

class GuideFragment1 : BaseFragment() {
    private var _binding: SplashContent1Binding? = null

    // This property is only valid between init and
    // doRecyle.
    private val binding get() = _binding!!
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SplashContent1Binding.inflate(inflater!!, container, false)
        return binding!!.root
    }

    override fun doRecyle() {
        super.doRecyle()
        // Clearing the binding drops the view references once the view is recycled; reading
        // binding after this throws.
        _binding = null
    }

    override fun findControls(v: View?) {}
    override fun initControls() {
        super.initControls()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onLoad() {
        showDialogContentClick()
    }

    private fun showDialogContentClick() {
        // mContext must be non-null when the dialog is built, or the !! throws.
        AgreeMentDialog.Builder(mContext!!)
            .setTitle_2("用户协议与隐私政策")
            .setVer_2("同意并继续")
            .setOnConfirmListener(object : AgreeMentDialog.OnConfirmListener { override fun onClick(dialog: android.app.Dialog) {
                // Authorization is set before init, so push starts only after the user taps
                // confirm and never from the cancel path.
                JCollectionAuth.setAuth(SolviviaApplication.instance(), true)
                JCollectionAuth.enableAutoWakeup(SolviviaApplication.instance(), true)
                JPushInterface.setDebugMode(false)
                JPushInterface.init(SolviviaApplication.instance())
            } })
            .setOnCancelListener(object : AgreeMentDialog.OnCancelListener { override fun onClick(dialog: android.app.Dialog) {
                activity?.finish()
            } }).create()
            .show()
    }


}
