/*
 * Builds the first home tab: it inflates its view binding and wires five click handlers that open
 * the order record, invoice, repair payment, bill payment and video screens. Four handlers first
 * ask LoginManager for the login status and send a logged-out user to LoginPreActivity; otherwise
 * they open the target screen and record a click event through AnalyticsManager. The repair
 * payment path also needs fine location permission. When it is missing, a floating top banner and
 * a custom popup explain the request, and the permission result decides whether the screen opens.
 * setListener reads views through binding, so it relies on init having set _binding first.
 */
package com.solvivia.toclient.function.home.page

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentHomeTab1Binding
import com.solvivia.toclient.dialog.ShowLocationPermissionDialog
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.bill.BillForPayActivity
import com.solvivia.toclient.function.invoice.InvoiceListV2Activity
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.repair.PayMoneryToRepairActivity
import com.solvivia.toclient.function.repair.ServiceAllOrderRecordActivity
import com.solvivia.toclient.function.video.VideoTrainActivity
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import java.util.concurrent.TimeUnit

class HomePage1 : BaseFragment() {

    /**
     * Holds the view binding. It stays null until init inflates the layout.
     */
    private var _binding: FragmentHomeTab1Binding? = null
    /**
     * Throws NullPointerException if read while _binding is still null.
     */
    private val binding get() = _binding!!
    companion object {
        /**
         * The request code that onActivityResult matches before it re-checks location permission
         * and opens the repair payment screen.
         */
        private const val RC_FINE_LOCATION_PERMISSION = 1025
    }

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater is asserted non-null. attachToRoot is false because the returned root is
        // attached by the fragment framework, not here.
        _binding = FragmentHomeTab1Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
    }

    override fun initControls() {
    }

    override fun setListener(v: View?) {
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // cannot open two screens. For example, taps at 0 ms and 400 ms start one screen, and a
        // tap at 1200 ms starts another.
        RxView.clicks(binding.llOrderRecord).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if(!LoginManager.getInstance().getLoginStatus(mContext)){
                startActivity(Intent(mContext,LoginPreActivity::class.java))
            }else{
                startActivity(
                    Intent(
                        mContext,
                        ServiceAllOrderRecordActivity::class.java
                    )
                )
                // The event is logged only after a logged-in user opens the screen. The timestamp
                // is sent as a millisecond string and the platform field is fixed to android.
                AnalyticsManager.trackEvent(
                    PointEventBean(
                        "click",
                        System.currentTimeMillis().toString(),
                        "repairRecord",
                        "",
                        AnalyticsUserIdUtils.getUserId(mContext),
                        "android"
                    )
                )
            }


        }
        // Uses the same login gate as the order record handler. The invoice list is opened through
        // its own jump helper.
        RxView.clicks(binding.llInvoice).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if(!LoginManager.getInstance().getLoginStatus(mContext)){
                startActivity(Intent(mContext,LoginPreActivity::class.java))
            }else{
                InvoiceListV2Activity.jump(mContext)
                AnalyticsManager.trackEvent(
                    PointEventBean(
                        "click",
                        System.currentTimeMillis().toString(),
                        "invoiceManageButton",
                        "",
                        AnalyticsUserIdUtils.getUserId(mContext),
                        "android"
                    )
                )
            }


        }

        // Here the click is tracked before the permission check, so a logged-in tap is logged even
        // when the screen does not open.
        RxView.clicks(binding.llPayRepair).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if(!LoginManager.getInstance().getLoginStatus(mContext)){
                startActivity(Intent(mContext,LoginPreActivity::class.java))
            }else{
                //维修缴费
                AnalyticsManager.trackEvent(
                    PointEventBean(
                        "click",
                        System.currentTimeMillis().toString(),
                        "payRepairButton",
                        "",
                        AnalyticsUserIdUtils.getUserId(mContext),
                        "android"
                    )
                )
                // If fine location is already granted, the user goes straight to the repair
                // payment screen. Otherwise the banner and popup flow below starts.
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(
                        mContext,
                        PayMoneryToRepairActivity::class.java
                    )
                    // The screen is started through the context rather than through the fragment,
                    // as the other handlers do.
                    mContext.startActivity(intent)
                } else {
                    showCameraPermission()
                }
            }

        }

        // Uses the same login gate. The bill screen opens before the leaseBill event is recorded.
        RxView.clicks(binding.llPayBill).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //缴纳租金
            if(!LoginManager.getInstance().getLoginStatus(mContext)){
                startActivity(Intent(mContext,LoginPreActivity::class.java))
            }else{
                BillForPayActivity.jump(mContext);
                AnalyticsManager.trackEvent(
                    PointEventBean(
                        "click",
                        System.currentTimeMillis().toString(),
                        "leaseBill",
                        "",
                        AnalyticsUserIdUtils.getUserId(mContext),
                        "android"
                    )
                )
            }
        }

        // This is the only entry with no login check and no tracking event.
        RxView.clicks(binding.llVideo).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //跳转到视频列表
            VideoTrainActivity.jump(mContext)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * A result with request code 1025 makes XXPermissions re-check fine location, and the repair
     * payment screen opens only if it is granted. Any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_FINE_LOCATION_PERMISSION -> {
                if (XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    startActivity(Intent(mContext, PayMoneryToRepairActivity::class.java))
                }
            }
        }
    }

    /**
     * 权限弹窗
     */
    fun showCameraPermission() {
        // Shows a full-width floating layout pinned to the top of the current activity. Its layout
        // callback then opens a custom popup with no shadow, which is destroyed on dismiss.
        EasyFloat.with(mContext)
            .setLayout(R.layout.float_top_permission_location_dialog) {
                XPopup.Builder(mContext)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onCreated(popupView: BasePopupView) {

                        }

                        override fun beforeShow(popupView: BasePopupView) {

                        }

                        override fun onShow(popupView: BasePopupView) {

                        }

                        // However the popup is closed, the floating banner is removed with it, so
                        // the banner is never left on screen alone.
                        override fun onDismiss(popupView: BasePopupView) {
                            EasyFloat.dismiss()
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {

                        }

                        // Returning false leaves back-press handling to the popup library's
                        // default behaviour.
                        override fun onBackPressed(popupView: BasePopupView): Boolean {
                            return false
                        }

                        override fun onKeyBoardStateChanged(
                            popupView: BasePopupView,
                            height: Int
                        ) {

                        }

                        override fun onDrag(
                            popupView: BasePopupView,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {

                        }

                        override fun onClickOutside(popupView: BasePopupView) {

                        }
                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ShowLocationPermissionDialog(mContext) {
                            // When the user confirms in the dialog, the banner is removed before
                            // the system permission request appears.
                            EasyFloat.dismiss()
                            XXPermissions.with(mContext)
                                // 申请单个权限
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .request(object : OnPermissionCallback {

                                    // Only one permission is requested, so the all flag is not
                                    // consulted and the repair payment screen opens directly.
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        val intent = Intent(
                                            mContext,
                                            PayMoneryToRepairActivity::class.java
                                        )
                                        startActivity(intent)
                                    }

                                    // On denial, whatever the never flag says, the banner is
                                    // dismissed again and the denied list is passed to
                                    // XXPermissions to open the permission settings screen.
                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        never: Boolean
                                    ) {
                                        EasyFloat.dismiss()
                                        XXPermissions.startPermissionActivity(mContext, permissions)
                                    }
                                })
                        }
                    ).show()
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback {
                // Any touch on the floating banner itself dismisses it.
                touchEvent { _, _ ->
                    EasyFloat.dismiss()
                }

            }
            .show()
    }
}
