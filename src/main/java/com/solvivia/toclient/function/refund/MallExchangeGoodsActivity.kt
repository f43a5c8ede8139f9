/*
 * An Android screen where the user files an exchange request for the goods of one paid mall order.
 * The caller passes the order number and a JSON ReturnGoodsPrepareBean; initControls parses it to
 * fill the goods list and address, and wires the reason picker, the image/video grid and a
 * description counter. Tapping submit checks the reason and description, then runs a strict chain:
 * requestGetUploadToken, requestVideo, requestImg, gotoAfter. Each step starts the next only on
 * success. The fields serviceVideo, servicePic, serviceReason and addressId are filled along the
 * way and read together by gotoAfter. Gallery picks come back through onActivityResult under
 * request code 2 for images and REQUEST_SELECT_VIDEO_CODE for video.
 */
package com.solvivia.toclient.function.refund

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityRefundGoodsBinding
import com.solvivia.toclient.dialog.SeleteReturnGoodsReasonDialog
import com.solvivia.toclient.dialog.ShowImgPermissionDialog
import com.solvivia.toclient.dialog.ShowVideoPermissionDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.AfterSalesSubmitBean
import com.solvivia.toclient.http.bean.ImageSelectData
import com.solvivia.toclient.http.bean.ReturnGoodsPrepareBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.QiNiuTokenBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.rxbus.event.CloseChooseGoodsEvent
import com.solvivia.toclient.rxbus.event.RefrushMallOrderListEvent
import com.solvivia.toclient.ui.adapter.PrepareReturnGoodsAdapter
import com.solvivia.toclient.ui.adapter.SelectImageNoChooseAdapter
import com.solvivia.toclient.utils.BitmapUtils
import com.solvivia.toclient.utils.QiNiuUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * initControls and setListener both read binding, so setContent must have inflated it before
 * either of them runs.
 */
class MallExchangeGoodsActivity : BaseActivity() {

    private lateinit var binding: ActivityRefundGoodsBinding
    private lateinit var mGoodsAdapter: PrepareReturnGoodsAdapter

    private lateinit var selecImageAdapter: SelectImageNoChooseAdapter

    private var imgListEmpty = true
    /**
     * Holds -1 until initControls copies the id from the parsed bean's address; gotoAfter sends it
     * unchanged.
     */
    private var addressId: Int = -1//寄送地址id

    /**
     * Set only by a successful image upload in requestImg; gotoAfter refuses to submit while both
     * this and serviceVideo are empty.
     */
    private var servicePic = ""//     退货凭证
    private var serviceVideo = ""//    退货视频凭证
    /**
     * Stores the dictValue of the chosen reason, while the label goes to the TextView; empty
     * blocks submission in setListener.
     */
    private var serviceReason = ""//退货原因
    private var returnBean = ""
    private var orderId = ""
    /**
     * Tells video picks apart from image picks, which use the literal code 2, in onActivityResult.
     */
    private val REQUEST_SELECT_VIDEO_CODE = 988

    companion object {
        /**
         * initControls reads both extras with !!, so a launch without either key crashes at
         * startup; the JSON must also decode to a ReturnGoodsPrepareBean with a non-null address.
         */
        fun jump(mContext: Context, payOrderNo: String, returnBean: String) {
            mContext.startActivity(
                Intent(
                    mContext,
                    MallExchangeGoodsActivity::class.java
                ).putExtra("orderId", payOrderNo).putExtra("returngoodspreparebean", returnBean)
            )
        }
    }


    override fun setContent() {
        super.setContent()
        binding = ActivityRefundGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "换货"
    }

    override fun findControls() {
        super.findControls()
        initLoading()

    }

    override fun initControls() {
        super.initControls()
        orderId = intent.getStringExtra("orderId")!!
        returnBean = intent.getStringExtra("returngoodspreparebean")!!
        // bean is captured by the reason-dialog lambda below, so its sysDictData list is what the
        // picker offers on every tap.
        val bean = Gson().fromJson(returnBean, ReturnGoodsPrepareBean::class.java)
        mGoodsAdapter = PrepareReturnGoodsAdapter()
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = mGoodsAdapter
        mGoodsAdapter.setNewData(bean.goods)
        addressId = bean.address.id
        // Parts are joined with no separator, e.g. state "A", city "B", district "C" and street
        // "D" show as "ABCD".
        binding.tvAddress.text =
            bean.address.receiverState + bean.address.receiverCity + bean.address.receiverDistrict + bean.address.receiverAddress
        binding.tvName.text = bean.address.receiverName
        binding.tvPhone.text = bean.address.receiverMobile

        initLoading()
        // throttleFirst ignores further taps for one second after a tap, so a quick double tap
        // opens one dialog, not two.
        RxView.clicks(binding.ccReasion)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(
                        SeleteReturnGoodsReasonDialog(
                            this,
                            bean.sysDictData
                        ) {
                            // The label is shown to the user; the dictValue is what the submit
                            // check and gotoAfter use.
                            binding.tvResion.text = it.dictLabel
                            serviceReason = it.dictValue
                        }
                    ).show()
            }
        // A 4-column grid seeded with the two placeholder entries from initImageData; later picks
        // replace them in onActivityResult.
        selecImageAdapter = SelectImageNoChooseAdapter(this, false)
        binding.selectImageRecy.layoutManager = GridLayoutManager(this, 4)
        binding.selectImageRecy.adapter = selecImageAdapter
        selecImageAdapter.setmData(initImageData())
        selecImageAdapter.setSeleteImageListener(object : SelectImageNoChooseAdapter.SeleteImageListener {
            // Clearing the uploaded-video URL keeps a removed clip out of the submission map.
            override fun onDeleteVideo() {
                serviceVideo = ""
            }

            // With storage permission, the gallery is capped at 9 - currentSize, e.g. 3 items
            // already in the grid allow 6 more. The result arrives as request code 2. Without
            // permission, the explanatory float from showCameraPermission opens instead.
            override fun onImgClick(position: Int, currentSize : Int) {
                //选择照片
                if (ContextCompat.checkSelfPermission(
                        this@MallExchangeGoodsActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    PictureSelector.create(this@MallExchangeGoodsActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .maxSelectNum(9 - currentSize)
                        .previewImage(true)
                        .compress(true)
                        .imageEngine(MyGlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .forResult(2)

                } else {
                    showCameraPermission(9 - currentSize)
                }
            }

            // Allows one clip of at most 30 seconds, compressed at quality 80, returned under
            // REQUEST_SELECT_VIDEO_CODE; without permission, showVideoPermission opens instead.
            override fun onVideoClick(position: Int) {
                if (ContextCompat.checkSelfPermission(
                        this@MallExchangeGoodsActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    PictureSelector.create(this@MallExchangeGoodsActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .videoMaxSecond(30)
                        .maxSelectNum(1)
                        .isCompress(true)
                        .compressQuality(80)
                        .imageEngine(MyGlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .forResult(REQUEST_SELECT_VIDEO_CODE)
                } else {
                    showVideoPermission()
                }
            }
        })
        binding.editProblemDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200, e.g. 15 characters display as "15 / 200";
                // the counter only displays the number.
                binding.tvCount.text = "${s.toString().length} / 200"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    override fun setListener() {
        super.setListener()
        // Submission is throttled to one start per second. Reason and description are checked
        // here, but media presence is checked only in gotoAfter, after the upload chain has run.
        RxView.clicks(binding.tvAgree)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (TextUtils.isEmpty(serviceReason)) {
                    toast("请选择换货原因")
                    return@subscribe
                }
                val problemDesc = binding.editProblemDetail.text.toString()
                // Trimming makes a description of only spaces count as missing.
                if (TextUtils.isEmpty(problemDesc.trim())) {
                    toast("请上传描述")
                    return@subscribe
                }
                requestGetUploadToken()
            }
    }

    override fun onLoad() {
        super.onLoad()

    }


    /**
     * Returns two placeholder ImageSelectData entries. onActivityResult calls removeUnselectImg
     * and removeUnselectVideo before adding real picks.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val list = arrayListOf<ImageSelectData>()
        val unloadBean = ImageSelectData(false, "", "unload", false, "")
        val loadBean = ImageSelectData(false, "", "", true, "")
        list.add(unloadBean)
        list.add(loadBean)
        return list
    }

    /**
     * First link of the submit chain. The upload token and prefix are stored in QiNiuUtils before
     * requestVideo starts any upload. A code error or failure only shows a toast and ends the
     * chain there.
     */
    private fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java)
            .uploadTokenRx
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The observer's onStart and hideLoading bracket the request with this
                    // screen's loading view.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    //七牛云token赋值
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                    requestVideo()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<QiNiuTokenBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login screen on top; this activity stays in the back stack with its
                // entered data.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@MallExchangeGoodsActivity,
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
     * Shows a full-screen EasyFloat layout pinned to the top with an XPopup
     * ShowImgPermissionDialog over it. The dialog's callback opens the image gallery with the
     * passed limit under request code 2. This method does not itself request the permission.
     */
    private fun showCameraPermission(maxSelectNum : Int) {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_camera_dialog) {
                XPopup.Builder(this)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onShow(popupView: BasePopupView) {
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            // Closing the float together with the popup keeps the full-screen
                            // overlay from staying over the activity.
                            EasyFloat.dismiss()
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {
                        }

                        override fun beforeShow(popupView: BasePopupView) {
                        }

                        override fun onBackPressed(popupView: BasePopupView): Boolean {
                            return false
                        }

                        override fun onClickOutside(popupView: BasePopupView) {
                        }

                        override fun onCreated(popupView: BasePopupView) {
                        }

                        override fun onDrag(
                            popupView: BasePopupView,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                        override fun onKeyBoardStateChanged(
                            popupView: BasePopupView,
                            height: Int
                        ) {
                        }

                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ShowImgPermissionDialog(this@MallExchangeGoodsActivity)
                        {
                            PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true)
                                .maxSelectNum(maxSelectNum)
                                .previewImage(true)
                                .compress(true)
                                .imageEngine(MyGlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .forResult(2)
                        }).show()
            }
            .setMatchParent(heightMatch = true, widthMatch = true)
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .show()
    }

    /**
     * Video twin of showCameraPermission. Its dialog callback opens the gallery for one clip of at
     * most 30 seconds under REQUEST_SELECT_VIDEO_CODE, and dismissing the popup also removes the
     * float.
     */
    private fun showVideoPermission() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_video_dialog) {
                XPopup.Builder(this)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onShow(popupView: BasePopupView) {
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            EasyFloat.dismiss()
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {
                        }

                        override fun beforeShow(popupView: BasePopupView) {
                        }

                        override fun onBackPressed(popupView: BasePopupView): Boolean {
                            return false
                        }

                        override fun onClickOutside(popupView: BasePopupView) {
                        }

                        override fun onCreated(popupView: BasePopupView) {
                        }

                        override fun onDrag(
                            popupView: BasePopupView,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                        override fun onKeyBoardStateChanged(
                            popupView: BasePopupView,
                            height: Int
                        ) {
                        }

                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ShowVideoPermissionDialog(this@MallExchangeGoodsActivity)
                        {
                            PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofVideo())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true)
                                .videoMaxSecond(30)
                                .maxSelectNum(1)
                                .isCompress(true)
                                .compressQuality(80)
                                .imageEngine(MyGlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .forResult(REQUEST_SELECT_VIDEO_CODE)
                        }).show()
            }.setMatchParent(heightMatch = true, widthMatch = true)
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .show()
    }

    /**
     * Last link of the chain. Because servicePic and serviceVideo are set only by successful
     * uploads, choosing no media skips both uploads and ends here with the toast. The map is
     * posted as the after-sale request.
     */
    private fun gotoAfter() {
        if (TextUtils.isEmpty(serviceVideo) && TextUtils.isEmpty(servicePic)) {
            toast("请上传图片或者视频")
            return
        }
        val submitParams = HashMap<String, Any>()
        // The goods sent are whatever the adapter currently holds, i.e. bean.goods as set in
        // initControls.
        val list = mGoodsAdapter.data
        submitParams["mallAfterSaleDetailList"] = list
        submitParams["payOrderNo"] = orderId
        submitParams["serviceType"] = 1// 1=换货申请
        submitParams["servicePic"] = servicePic// 退货凭证
        submitParams["serviceVideo"] = serviceVideo//    退货视频凭证
        submitParams["serviceReason"] = serviceReason// 退货原因
        submitParams["addressId"] = addressId// 寄送地址id
        val problemDesc = binding.editProblemDetail.text.toString()
        // Sent trimmed, matching the trimmed check in setListener.
        submitParams["serviceDesc"] = problemDesc.trim()
        KRetrofitFactory.createService(Api::class.java)
            .afterSalesSubmit(submitParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<AfterSalesSubmitBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // On success, the exchange detail screen opens with the returned order number and
                // id. Both events go to other subscribers so they can close or refresh, and then
                // this screen finishes.
                override fun onSuccess(t: BaseAppEntity<AfterSalesSubmitBean>) {
                    toast(t.message)
                    ExchangeDetailActivity.jump(
                        this@MallExchangeGoodsActivity,
                        t.data.payOrderNo,
                        t.data.id
                    )
                    //关闭所有的选货页面
                    EventBus.getDefault().post(CloseChooseGoodsEvent())
                    // Notifies order-list screens subscribed on EventBus that the order data has
                    // changed.
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<AfterSalesSubmitBean>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Same handling as the token request: the login screen opens and this screen keeps
                // its state.
                override fun onExpireLogin() {
                    startActivity(Intent(this@MallExchangeGoodsActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * Only the first grant result is checked. Code 2 opens the album through BitmapUtils and code
     * 6 opens camera video capture. A denial or an empty result shows the permission toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //具有权限
                    BitmapUtils.openAlbum(this@MallExchangeGoodsActivity)
                } else {
                    Toast.makeText(this@MallExchangeGoodsActivity, "请允许权限！", Toast.LENGTH_SHORT)
                        .show()
                }
            6 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //具有权限
                    BitmapUtils.openVideoFromCanmera(this@MallExchangeGoodsActivity)
                } else {
                    Toast.makeText(this@MallExchangeGoodsActivity, "请允许权限！", Toast.LENGTH_SHORT)
                        .show()
                }
        }
    }

    /**
     * Picks are handled only on RESULT_OK. A non-OK result for request code 1 calls onLoad, which
     * here does nothing beyond super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                2 -> {
                    // Each picked image adds its compressPath, which is available because the
                    // gallery was opened with compress(true).
                    val localMedia = PictureSelector.obtainMultipleResult(data)
                    //移除初始化的占位
                    selecImageAdapter.removeUnselectImg()
                    selecImageAdapter.removeUnselectVideo()
                    localMedia.indices.forEach {
                        selecImageAdapter.addSelectImageData(localMedia[it].compressPath)
                    }
                    // Adds an empty image entry while fewer than 7 items remain. For example,
                    // adding 3 pictures after the placeholders are gone gives size 3, so the entry
                    // is appended.
                    if (selecImageAdapter.getmData().size < 7) {
                        selecImageAdapter.addSelectImageData("")
                    }
                    // Puts back an empty video entry when the adapter reports that no video has
                    // been added.
                    if (!selecImageAdapter.isaddVideo) {
                        selecImageAdapter.addSelectVideoData("")
                    }
                    selecImageAdapter.notifyDataSetChanged()
                }
                REQUEST_SELECT_VIDEO_CODE -> {
                    val videoFromAlbum = PictureSelector.obtainMultipleResult(data)
                    //移除初始化的占位
                    selecImageAdapter.removeUnselectImg()
                    selecImageAdapter.removeUnselectVideo()
                    // Only the first result is read because the picker allowed one clip; realPath
                    // is used rather than a compressed path.
                    selecImageAdapter.addSelectVideoData(videoFromAlbum[0].realPath)
                    // Same rule as for images: under 7 items, an empty image entry is appended
                    // after the video.
                    if (selecImageAdapter.getmData().size < 7) {
                        selecImageAdapter.addSelectImageData("")
                    }
                    selecImageAdapter.notifyDataSetChanged()
                }
            }
        } else if (requestCode == 1) {
            onLoad()
        }
    }

    /**
     * Second link of the chain. It scans the grid for video entries with a non-empty
     * uploadVideoUrl, and a later match overwrites an earlier one, so the last wins. That path is
     * uploaded as a one-element list. With no such entry, the chain skips straight to requestImg.
     */
    private fun requestVideo() {
        showLoading()

        //获取视频
        var videoPath = ""
        selecImageAdapter.getmData().forEach {
            if (it.isvideo && !TextUtils.isEmpty(it.uploadVideoUrl)) {
                videoPath = it.uploadVideoUrl
            }
        }
        if (!TextUtils.isEmpty(videoPath)) {
            val videoPathList = arrayListOf<String>()
            videoPathList.add(videoPath)
            QiNiuUtils.putVideo(videoPathList, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: MutableList<String>) {
                    stopLoading()
                    // The first returned URL becomes the video proof, and only then do image
                    // uploads start, so the two uploads never run at once.
                    serviceVideo = picUrls[0]
                    requestImg()
                }

                override fun onError(msg: String) {
                    stopLoading()
                    // An upload error ends the chain, so neither images nor the request are sent;
                    // the user must tap submit again.
                    toast("视频上传失败,请重试$msg")
                }
            })
        } else {
            requestImg()
        }
    }

    /**
     * Third link of the chain. Non-video entries with an empty imagePath, such as the empty
     * entries added in onActivityResult, are skipped. With no real images left, gotoAfter runs
     * directly.
     */
    private fun requestImg() {
        showLoading()
        val imgList = arrayListOf<String>()
        selecImageAdapter.getmData().forEach {
            if (!it.isvideo && !TextUtils.isEmpty(it.imagePath)) {
                imgList.add(it.imagePath)
            }
        }
        if (imgList.isNotEmpty()) {
            QiNiuUtils.putImgs(imgList, object : QiNiuUtils.QiNiuCallback {

                override fun onSuccess(picUrls: MutableList<String>) {
                    stopLoading()
                    var urls = ""
                    // URLs are joined with no separator added, and only one trailing ";" is cut.
                    // For example, "a;" and "b;" give "a;b;" and then "a;b", so any separator has
                    // to come inside the returned strings.
                    picUrls.forEach {
                        urls += it
                    }
                    if (urls.endsWith(";")) {
                        urls = urls.substring(0, urls.length - 1)
                    }
                    servicePic = urls
                    gotoAfter()
                }

                // An image upload error stops before gotoAfter, while a video URL already uploaded
                // stays in serviceVideo.
                override fun onError(msg: String) {
                    stopLoading()
                    toast("图片上传失败,请重试$msg")
                }
            })
        } else {
            gotoAfter()
        }
    }

}
