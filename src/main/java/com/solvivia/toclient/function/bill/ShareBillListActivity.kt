/*
 * Shows the users a bill is shared with and a panel that holds a mini-program QR code, which the
 * user can save to external storage or share to a WeChat chat. init inflates the view binding.
 * initControls sets up the list adapter and the search box, setListener binds the panel and phone
 * buttons, and onLoad makes the first request. Each successful response in onRefushData redraws
 * the QR code, replaces the list data and binds the title add button and the download button
 * again. Missing permissions are explained in a floating top bar that hosts a popup, and
 * onActivityResult checks both permissions again.
 */
package com.solvivia.toclient.function.bill

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityShareBillBinding
import com.solvivia.toclient.dialog.ShowLocationPermissionDialog
import com.solvivia.toclient.dialog.ShowManagerDialog
import com.solvivia.toclient.dialog.ShowMsgDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ShareUsersBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.ShareBillListAdapter
import com.solvivia.toclient.utils.CommonUtils
import com.solvivia.toclient.utils.SystemUtils
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uuzuche.lib_zxing.activity.CodeUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ShareBillListActivity :BaseActivity() {
    /**
     * Set in init; every other method reaches its views through it, so init must run before any of
     * them.
     */
    lateinit var binding:ActivityShareBillBinding
    private lateinit var mAdapter:ShareBillListAdapter
    /**
     * Assigned from a screenshot of ccShareImgBg just before each save, so it only ever holds the
     * image that was last written to storage.
     */
    lateinit var bitmapQRcode: Bitmap
    /**
     * Read from the "isDefault" extra; when true, onLoad opens the QR panel straight after it
     * starts the first refresh.
     */
    private var showQrCode = false
    /**
     * Last number returned by cusServicePhone; stays empty until that call succeeds, and
     * onActivityResult dials whatever it holds.
     */
    private var tellPhone = ""
    /**
     * Trimmed search text; while empty, onRefushData sends no "name" key, so the list is not
     * filtered.
     */
    private var name = ""

    override fun init() {
        binding = ActivityShareBillBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }

    override fun initControls() {
        initLoading()
        // Defaults to false when the activity is started without the extra, which leaves the
        // search bar showing and the panel closed.
        showQrCode = intent.getBooleanExtra("isDefault",false)
        mAdapter = ShareBillListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // The header is added once here, so list rows from every later setNewData appear below it.
        mAdapter.addHeaderView(View.inflate(this, R.layout.item_rx_share_header,null))

        title.text = "共享列表"
        binding.titleLayout.rightclick.setImageResource(R.drawable.icon_add_share)
        binding.titleLayout.rightclick.visibility = View.VISIBLE

        binding.searchLayout.etSearch.hint = "门店名称或手机号搜索"
        // Runs for any editor action, whether an IME action or a hardware Enter key, and each one
        // triggers a new search request.
        binding.searchLayout.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(
                view: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                SystemUtils.hideInputmethod(binding.searchLayout.etSearch)
                // Whitespace-only input trims to "", which removes the filter instead of searching
                // for spaces.
                name = binding.searchLayout.etSearch.text.toString().trim()
                onRefushData()
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                return false
            }

        })

    }

    override fun setListener() {
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap closes the panel once; the same guard is used on every button here.
        RxView.clicks(binding.btnCancel).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            binding.ccDialog.visibility = View.GONE
            // The panel and the search bar are always toggled together, so at most one of them
            // shows after any of these handlers.
            binding.searchLayout.searchLayout.visibility = View.VISIBLE
        }

        RxView.clicks(binding.llShareWx).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            ShareWxProcedure()
        }

        RxView.clicks(binding.tvShare).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            binding.searchLayout.searchLayout.visibility = View.GONE
            binding.ccDialog.visibility = View.VISIBLE
        }
        RxView.clicks(binding.tvCallPhone).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // With CALL_PHONE granted, the support number is fetched from the server and dialled;
            // otherwise the explaining bar asks for the permission first.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) === PackageManager.PERMISSION_GRANTED) {
                cusServicePhone()
            }else{
                showPhonePermission()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun onLoad() {
        onRefushData()
        if (showQrCode){
            // Visibility is only set when it differs, so a panel that is already open is left as
            // it is.
            if (binding.ccDialog.visibility != View.VISIBLE){
                binding.ccDialog.visibility = View.VISIBLE
            }
            binding.searchLayout.searchLayout.visibility = View.GONE
        }
    }

    /**
     * Draws the view at its current laid-out size; a view that has not been measured has width or
     * height 0, and createBitmap throws IllegalArgumentException for that.
     */
    fun getScreenshot(view: View): Bitmap {
        val width: Int = view.getWidth()
        val height: Int = view.getHeight()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Writes a full-quality JPEG to the root of external storage and then broadcasts a
     * media-scanner intent with a file URI, so the gallery lists the new image.
     */
    @Throws(IOException::class)
    fun save(bitmap: Bitmap) {
        // The file name ends with the current millisecond count, so each save makes a new file;
        // the exists check below only matters when two saves fall in the same millisecond.
        val path = Environment.getExternalStorageDirectory().absolutePath + "/" + "share_bill_qr" + System.currentTimeMillis() + ".jpg"
        val imageFile = File(path)
        if (imageFile.exists()) {
            imageFile.delete()
        }
        val out = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
        val media = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri: Uri = Uri.parse("file://" + imageFile.absolutePath)
        media.setData(uri)
        sendBroadcast(media)
        toast("图片已保存到相册")
    }

    /**
     * The first back press closes the QR panel and restores the search bar; only a back press with
     * the panel already closed leaves the activity.
     */
    override fun onBackPressed() {
        if (binding.ccDialog.visibility == View.VISIBLE){
            binding.ccDialog.visibility = View.GONE
            binding.searchLayout.searchLayout.visibility = View.VISIBLE
        }else{
            super.onBackPressed()
        }
    }


    /**
     * Builds a WeChat mini-program card that opens the bill payment page, with the app's produce
     * icon as the thumbnail, and sends it through a fresh WXAPI instance each time.
     */
    private fun ShareWxProcedure() {
        val icon_wx_produce = BitmapFactory.decodeResource(resources, R.drawable.icon_wx_produce)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")

        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType =
            WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        miniProgramObj.path = "/pages/billPayment/index" //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "好友邀您用小格厨房，管理洗碗机账单发票~"
        msg.description = "好友邀您用小格厨房，管理洗碗机账单发票~"
        // The thumbnail is the whole decoded drawable compressed by bitmapToByteArray, with no
        // scaling.
        msg.thumbData = bitmapToByteArray(icon_wx_produce)

        val req = SendMessageToWX.Req()
        req.transaction = "solvivia_share"
        req.message = msg
        // WXSceneSession sends the card to a single chat chosen in WeChat, not to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Compresses the whole bitmap to JPEG at quality 100 in memory and returns the bytes; the
     * bitmap itself is left unchanged.
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return byteArray
    }


    /**
     * Fetches the share list and QR data; the loading indicator starts in onStart and stops in
     * hideLoading, and results are delivered on the main thread, which is why views are touched
     * directly.
     */
    @SuppressLint("CheckResult")
    private fun onRefushData() {
        // The map stays empty when name is blank, so the server receives the request with no
        // filter.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(name)) {
            map["name"] = name
        }

        KRetrofitFactory.createService(Api::class.java)
            .shareUsers(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ShareUsersBean>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(loginDataBaseAppEntity: BaseAppEntity<ShareUsersBean>) {
                    val bitmapLogo = BitmapFactory.decodeResource(this@ShareBillListActivity.resources, R.drawable.ic_app_logo)
                    // The QR content is the response's wechatMiniBillQRCode string, encoded at 180
                    // by 180 pixels with the app logo drawn over it.
                    val bitmap = CodeUtils.createImage(loginDataBaseAppEntity.data.wechatMiniBillQRCode, 180, 180, bitmapLogo)
                    binding.ivQrcode.setImageBitmap(bitmap)
                    // An empty or null share list clears the adapter's earlier data and shows the
                    // empty view.
                    if (loginDataBaseAppEntity.data.shareUsers.isNullOrEmpty()){
                        mAdapter.setNewData(loginDataBaseAppEntity.data.shareUsers)
                        mAdapter.setEmptyView(View.inflate(this@ShareBillListActivity, R.layout.item_rx_empty,null))
                    }else{
                        mAdapter.setNewData(loginDataBaseAppEntity.data.shareUsers)
                    }

                    // The add button's action follows the latest response: with no share users it
                    // shows ShowMsgDialog, otherwise it opens AddSharePersionActivity.
                    if (loginDataBaseAppEntity.data.shareUsers.isNullOrEmpty()){
                        RxView.clicks(binding.titleLayout.rightclick).throttleFirst(1,TimeUnit.SECONDS)
                            .subscribe {
                                XPopup.Builder(this@ShareBillListActivity)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(true)
                                    .asCustom(ShowMsgDialog(this@ShareBillListActivity))
                                    .show()
                            }
                    }else{
                        RxView.clicks(binding.titleLayout.rightclick).throttleFirst(1,TimeUnit.SECONDS).subscribe {
                            AddSharePersionActivity.jump(this@ShareBillListActivity)
                        }
                    }
                    // The download button is bound only after a response, so the QR image is in
                    // place before any screenshot is taken.
                    RxView.clicks(binding.llDownload).throttleFirst(1,
                        TimeUnit.SECONDS).subscribe {
                        // Saving needs MANAGE_EXTERNAL_STORAGE; without it the explaining bar is
                        // shown and the save waits for onActivityResult.
                        if (XXPermissions.isGranted(this@ShareBillListActivity,
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                            //下载二维码 保存到本地
                            bitmapQRcode = getScreenshot(binding.ccShareImgBg)
                            save(bitmapQRcode)
                        }else{
                            showManagerPermission()
                        }
                    }
                }

                // A server-side error code only shows the server's message; the list and QR code
                // keep their previous content.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ShareUsersBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // An expired session opens LoginActivity on top of this activity without finishing
                // it.
                override fun onExpireLogin() {
                    startActivity(Intent(this@ShareBillListActivity,LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }


    /**
     * Fetches the support number, keeps it in tellPhone for a later retry, and dials it using the
     * application context rather than this activity.
     */
    @SuppressLint("CheckResult")
    fun cusServicePhone() {
        KRetrofitFactory.createService(Api::class.java)
            .cusServicePhone()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    tellPhone = loginDataBaseAppEntity.data
                    CommonUtils.TelWithPhone(SolviviaApplication.instance(), loginDataBaseAppEntity.data)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<String>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@ShareBillListActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * For request code 1025 both permissions are checked independently, so each action whose
     * permission is now granted runs, and both run when both are granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode ==1025){
            if (XXPermissions.isGranted(this, Manifest.permission.CALL_PHONE)){
                // Dials tellPhone, which is still empty if cusServicePhone has never succeeded.
                CommonUtils.TelWithPhone(SolviviaApplication.instance(),tellPhone)
            }
            if (XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
                //下载二维码 保存到本地
                bitmapQRcode = getScreenshot(binding.ccShareImgBg)
                save(bitmapQRcode)
            }

        }
    }


    /**
     * Shows a draggable, full-width float at the top of this activity and builds a popup inside
     * it; confirming the popup removes the float and requests CALL_PHONE, and dismissing the popup
     * removes the float as well.
     */
    fun showPhonePermission() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_phone_dialog, OnInvokeView {
                val popupView = XPopup.Builder(this@ShareBillListActivity)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onShow(popupView: BasePopupView?) {}
                        // Removes the float on every dismissal, so the bar never stays behind
                        // after the popup has gone.
                        override fun onDismiss(popupView: BasePopupView?) {
                            EasyFloat.dismiss()
                        }

                        override fun beforeShow(popupView: BasePopupView?) {}
                        override fun beforeDismiss(popupView: BasePopupView?) {}
                        // Returns false so the popup does not intercept the back key itself.
                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }


                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {}
                        override fun onCreated(popupView: BasePopupView?) {}
                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(ShowLocationPermissionDialog(this@ShareBillListActivity) {
                        // The float is removed before the permission request starts, so the system
                        // prompt is not covered by the bar.
                        EasyFloat.dismiss()
                        // 申请拨打电话权限
                        XXPermissions.with(this@ShareBillListActivity)
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(ShareBillListActivityCallPhonePermissionCallback(this@ShareBillListActivity))
                    })
                popupView.show()
            })
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback(ShareBillListActivityCallPhonePermissionFloatCallbacks)
            .show()
    }

    /**
     * Same float-and-popup flow as showPhonePermission, but with the manager dialog layout, and
     * its confirm action requests MANAGE_EXTERNAL_STORAGE.
     */
    fun showManagerPermission() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_manager_dialog, OnInvokeView {
                val popupView = XPopup.Builder(this@ShareBillListActivity)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onShow(popupView: BasePopupView?) {}
                        override fun onDismiss(popupView: BasePopupView?) {
                            EasyFloat.dismiss()
                        }

                        override fun beforeShow(popupView: BasePopupView?) {}
                        override fun beforeDismiss(popupView: BasePopupView?) {}
                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }


                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {}
                        override fun onCreated(popupView: BasePopupView?) {}
                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(ShowManagerDialog(this@ShareBillListActivity) {
                        // The float is dismissed before the request, so the permission screen is
                        // not covered by the bar.
                        EasyFloat.dismiss()
                        // 申请文件管理权限
                        XXPermissions.with(this@ShareBillListActivity)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(ShareBillListActivityStoragePermissionCallback(this@ShareBillListActivity))
                    })
                popupView.show()
            })
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback(ShareBillListActivityStoragePermissionFloatCallbacks)
            .show()
    }
    companion object {
        /**
         * Starts this activity and passes showQrCode as the "isDefault" extra, which initControls
         * reads to decide whether the QR panel opens at once.
         */
        fun jump(mContext: Activity,showQrCode:Boolean) {
            val intent = Intent(mContext, ShareBillListActivity::class.java)
            intent.putExtra("isDefault",showQrCode)
            mContext.startActivity(intent)
        }
    }
}
