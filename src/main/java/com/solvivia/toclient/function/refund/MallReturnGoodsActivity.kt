/*
 * Lets a user file a return-and-refund request for one mall order, starting from a JSON
 * ReturnGoodsPrepareBean and an order number passed in the launching intent. initControls shows
 * the goods, address and refund amount and wires the reason dialog, the image/video picker grid
 * and the description counter. The user's choices fill the fields servicePic, serviceVideo,
 * serviceReason and currentAmount, and tvExpress receives scan results through
 * MallReturnScanEvent. The submit button runs a fixed chain: requestGetUploadToken stores the
 * upload token in QiNiuUtils, then requestVideo, then requestImg, then afterSalesSubmit. Each step
 * starts the next only on success. A successful submit opens the refund detail screen, posts two
 * EventBus events and finishes.
 */
package com.solvivia.toclient.function.refund

import android.Manifest
import android.annotation.SuppressLint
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
import com.solvivia.toclient.databinding.ActivityReturnGoodsBinding
import com.solvivia.toclient.dialog.InPutMoneryDialog
import com.solvivia.toclient.dialog.SeleteReturnGoodsReasonDialog
import com.solvivia.toclient.dialog.ShowImgPermissionDialog
import com.solvivia.toclient.dialog.ShowVideoPermissionDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.scan.ScanCodeActivity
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
import com.solvivia.toclient.rxbus.event.MallReturnScanEvent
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen's state lives in the fields below, and the submit chain reads them only when
 * afterSalesSubmit builds the form.
 */
class MallReturnGoodsActivity : BaseActivity() {
    private lateinit var binding: ActivityReturnGoodsBinding
    /**
     * Starts equal to refundAmount in initControls and is replaced by whatever InPutMoneryDialog
     * returns; this is the value sent as refundAmount.
     */
    private var currentAmount: String = ""//当前退款价格
    /**
     * Set once from the prepared bean and handed to InPutMoneryDialog on every open, so the dialog
     * always gets the original amount, not the last edited one.
     */
    private var refundAmount: String = ""//最大退款价格

    private lateinit var mGoodsAdapter: PrepareReturnGoodsAdapter

    private lateinit var selecImageAdapter: SelectImageNoChooseAdapter

    /**
     * Stays -1 until initControls copies bean.address.id; sent unchanged as addressId.
     */
    private var addressId: Int = -1

    /**
     * Empty until requestImg's upload callback stores the joined URLs, so an empty value here
     * means no image was uploaded.
     */
    private var servicePic = "" // 图片
    /**
     * Set by the video upload callback and cleared when the user deletes the video in the grid;
     * afterSalesSubmit refuses to submit when both this and servicePic are empty.
     */
    private var serviceVideo = "" // 视频
    /**
     * The dictValue of the chosen reason, not its label; the submit click checks it is non-empty
     * before anything is uploaded.
     */
    private var serviceReason = "" //服务原因

    //点击order传过来的内容
    private var returnBean = ""
    /**
     * Payment order number from the "orderId" extra; it is sent as payOrderNo.
     */
    private var orderId = ""
    /**
     * binding is lateinit, so it must be inflated here before any other step touches a view
     * through it.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityReturnGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "退货退款"
    }

    /**
     * initLoading is also called again in initControls.
     */
    override fun findControls() {
        super.findControls()
        initLoading()
    }
    /**
     * Runs on the main thread, so the scanned text can be written straight into tvExpress;
     * delivery only happens while the activity is registered between initControls and doRecyle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: MallReturnScanEvent) {
        binding.tvExpress.setText(t.scanresult)
    }

    /**
     * Pairs with the register call in initControls so the bus stops delivering scan events to this
     * screen.
     */
    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initControls() {
        super.initControls()
        EventBus.getDefault().register(this)
        orderId = intent.getStringExtra("orderId")!!
        returnBean = intent.getStringExtra("returngoodspreparebean")!!

        // The whole screen is driven by this one parsed bean: goods for the list, address for the
        // header and id, refundAmount for both price labels, num for the count, and sysDictData
        // for the reason dialog.
        val bean = Gson().fromJson(returnBean, ReturnGoodsPrepareBean::class.java)
        mGoodsAdapter = PrepareReturnGoodsAdapter()
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = mGoodsAdapter
        // The adapter's data is later sent as mallAfterSaleDetailList, so the goods shown here are
        // exactly what is submitted.
        mGoodsAdapter.setNewData(bean.goods)


        addressId = bean.address.id

        // The address is plain concatenation of state, city, district and street with no
        // separators.
        binding.tvAddress.text =
            bean.address.receiverState + bean.address.receiverCity + bean.address.receiverDistrict + bean.address.receiverAddress
        binding.tvName.text = bean.address.receiverName
        binding.tvPhone.text = bean.address.receiverMobile

        // tvPrice and tvAmount start with the same value, but only tvPrice is updated later by the
        // money dialog.
        binding.tvPrice.text = "￥${bean.refundAmount}"
        binding.tvAmount.text = "￥${bean.refundAmount}"
        binding.tvChoose.text = "共${bean.num}件，退款总金额"
        refundAmount = bean.refundAmount
        currentAmount = bean.refundAmount

        initLoading()

        //点击退款原因
        RxView.clicks(binding.ccReason).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The reason popup is kept after dismiss, and the callback stores the label for
                // display and the value for submission.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(
                        SeleteReturnGoodsReasonDialog(this, bean.sysDictData) {
                            binding.tvReason.text = it.dictLabel
                            serviceReason = it.dictValue
                        }
                    )
                    .show()
            }

        // A four-column grid of picked images and the video slot, seeded by initImageData.
        selecImageAdapter = SelectImageNoChooseAdapter(this, false)
        binding.selectImageRecy.layoutManager = GridLayoutManager(this, 4)
        binding.selectImageRecy.adapter = selecImageAdapter
        selecImageAdapter.setmData(initImageData())
        selecImageAdapter.setSeleteImageListener(object : SelectImageNoChooseAdapter.SeleteImageListener {
            // size is the adapter's current count, so the picker allows 9 - size more; for
            // example, with 3 images already picked the user may choose 6. The result comes back
            // to onActivityResult under request code 2.
            override fun onImgClick(position: Int, size: Int) {
                if (ContextCompat.checkSelfPermission(
                        this@MallReturnGoodsActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    PictureSelector
                        .create(this@MallReturnGoodsActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .maxSelectNum(9 - size)
                        .previewImage(true)
                        .compress(true)
                        .imageEngine(MyGlideEngine.createGlideEngine())
                        .forResult(2)
                } else {
                    // Without storage permission the same picker is reached through the floating
                    // explanation dialog, with the remaining count passed along.
                    showCameraPermission(9 - size)
                }
            }

            override fun onVideoClick(position: Int) {
                if (ContextCompat.checkSelfPermission(
                        this@MallReturnGoodsActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // One video of at most 30 seconds, compressed at quality 80, returned under
                    // REQUEST_SELECT_VIDEO_CODE (988).
                    PictureSelector
                        .create(this@MallReturnGoodsActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .videoMaxSecond(30)
                        .maxSelectNum(1)
                        .isCompress(true)
                        .compressQuality(80)
                        .imageEngine(MyGlideEngine.createGlideEngine())
                        .forResult(REQUEST_SELECT_VIDEO_CODE)
                } else {
                    showVideoPermission()
                }
            }

            // Clearing the uploaded URL here keeps a deleted video out of the form even if it had
            // already been uploaded in an earlier attempt.
            override fun onDeleteVideo() {
                serviceVideo = ""
            }
        })

        binding.editProblemDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the typed length over 200; this watcher only displays the count and does
                // not cut the text.
                binding.tvCount.text = "${s.toString().length} / 200"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Three throttled clicks: submit, edit amount and scan. Each ignores repeat taps within one
     * second.
     */
    override fun setListener() {
        super.setListener()

        //确定申请
        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //做提交处理
                if (TextUtils.isEmpty(serviceReason)) {
                    toast("请选择换货原因")
                    return@subscribe
                }
                val problemDetail = binding.editProblemDetail.text.toString()
                // The text is trimmed first, so a description of only spaces is rejected; the
                // trimmed text is what gets submitted.
                if (TextUtils.isEmpty(problemDetail.trim())) {
                    toast("请上传描述")
                    return@subscribe
                }
                //确认之后去上传视频或者上传图片
                requestGetUploadToken()
            }
        //点击退款金额
        RxView.clicks(binding.ccMoney).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The dialog is given refundAmount, and on confirm its returned string replaces
                // both tvPrice and currentAmount.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .autoOpenSoftInput(true)
                    .asCustom(InPutMoneryDialog(this, {
                        binding.tvPrice.text = "￥${it}"
                        currentAmount = it
                    }, refundAmount)
                    ).show()
            }
        //点击扫一扫
        RxView.clicks(binding.ivScan).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // This only starts the scanner; the scanned code comes back asynchronously as a
                // MallReturnScanEvent handled by onMessageEvent.
                val intent = Intent(
                    this,
                    ScanCodeActivity::class.java
                )
                intent.putExtra("expressCode", "1005")
                startActivity(intent)
            }

    }

    override fun onLoad() {
        super.onLoad()
    }

    /**
     * 初始化图片数据
     */
    private fun initImageData(): List<ImageSelectData> {
        // Builds the starting grid of two placeholder entries with empty paths; they differ in the
        // third argument ("unload" vs "") and in the fourth flag, which is true only for the
        // second.
        val list = ArrayList<ImageSelectData>()
        val imageAdd: ImageSelectData = ImageSelectData(
            false,
            "",
            "unload",
            false, ""
        )
        val videoColel: ImageSelectData = ImageSelectData(
            false,
            "",
            "",
            true, ""
        )
        list.add(imageAdd)
        list.add(videoColel)
        return list
    }

    /**
     * First link of the submit chain: fetches the upload token and prefix, then moves to
     * requestVideo only on success.
     */
    private fun requestGetUploadToken() {
        val apiservice = KRetrofitFactory.createService(Api::class.java)
        val request = apiservice.uploadTokenRx
        // The request runs on the IO scheduler and its callbacks return to the main thread, so the
        // callbacks can touch views and toasts.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Connects the observer's hideLoading hook to this screen's stopLoading so the
                // spinner started in onStart is closed.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(qiniuTokenBean: BaseAppEntity<QiNiuTokenBean>) {
                    // QiNiuUtils holds the token and prefix statically, so they must be set before
                    // putVideo or putImgs run in the next steps.
                    QiNiuUtils.token = qiniuTokenBean.data.token
                    QiNiuUtils.prefix = qiniuTokenBean.data.prefix
                    requestVideo()
                }

                override fun onCodeError(baseAppEntity: BaseAppEntity<QiNiuTokenBean>) {
                    toast(baseAppEntity.message)

                }

                // On error or failure the chain stops here with a toast, and no upload or submit
                // is tried.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login screen without finishing this one.
                override fun onExpireLogin() {
                    startActivity(Intent(this@MallReturnGoodsActivity, LoginActivity::class.java))
                }

                // Returns "2" for this observer's getExpireLoginCode.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Shows a full-size floating layout pinned to the top together with a popup; confirming the
     * popup opens the image picker limited to size more images, returning under request code 2
     * like the direct path.
     */
    private fun showCameraPermission(size: Int) {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_camera_dialog) {
                XPopup.Builder(this)
                    .setPopupCallback(object : XPopupCallback {
                        override fun beforeShow(popupView: BasePopupView) {
                        }

                        override fun onShow(popupView: BasePopupView) {
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            // The float and the popup are tied together: closing the popup always
                            // removes the floating layout too.
                            EasyFloat.dismiss()
                        }

                        override fun onBackPressed(popupView: BasePopupView): Boolean {
                            // Returns false from the back-press callback.
                            return false
                        }

                        override fun onCreated(popupView: BasePopupView) {
                        }

                        override fun onClickOutside(popupView: BasePopupView) {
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
                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ShowImgPermissionDialog(this) {
                            // Same picker settings as the direct image path, so both reach the
                            // same onActivityResult branch.
                            PictureSelector
                                .create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true)
                                .maxSelectNum(size)
                                .previewImage(true)
                                .compress(true)
                                .imageEngine(MyGlideEngine.createGlideEngine())
                                .forResult(2)
                        }
                    )
                    .show()
            }
            .setMatchParent(true, true)
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .show()
    }

    /**
     * Video counterpart of showCameraPermission: same float and popup pairing, and on confirm it
     * opens the video picker with the same 30-second, one-file, quality-80 settings.
     */
    private fun showVideoPermission() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_video_dialog) {
                XPopup.Builder(this)
                    .setPopupCallback(object : XPopupCallback {
                        override fun beforeShow(popupView: BasePopupView) {
                        }

                        override fun onShow(popupView: BasePopupView) {
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            // Dismissing the popup also removes the floating layout, as in the
                            // image version.
                            EasyFloat.dismiss()
                        }

                        override fun onBackPressed(popupView: BasePopupView): Boolean {
                            return false
                        }

                        override fun onCreated(popupView: BasePopupView) {
                        }

                        override fun onClickOutside(popupView: BasePopupView) {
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
                    })
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ShowVideoPermissionDialog(this) {
                            // Returns under REQUEST_SELECT_VIDEO_CODE so the result takes the
                            // video branch in onActivityResult.
                            PictureSelector
                                .create(this)
                                .openGallery(PictureMimeType.ofVideo())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true)
                                .videoMaxSecond(30)
                                .maxSelectNum(1)
                                .isCompress(true)
                                .compressQuality(80)
                                .imageEngine(MyGlideEngine.createGlideEngine())
                                .forResult(REQUEST_SELECT_VIDEO_CODE)
                        }
                    )
                    .show()
            }
            .setMatchParent(true, true)
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .show()
    }

    /**
     * 提交退款退货
     */
    private fun afterSalesSubmit() {
        // This is the only media check, and it runs at the end of the chain after the token call
        // and any uploads; with nothing picked, the user still passes through
        // requestGetUploadToken before seeing this toast.
        if (TextUtils.isEmpty(serviceVideo) && TextUtils.isEmpty(servicePic)) {
            toast("请上传图片或者视频")
            return
        }

        val apiservice = KRetrofitFactory.createService(Api::class.java)

        // The form mixes types: the goods list, the numbers serviceType and addressId, and strings
        // for the rest.
        val params: MutableMap<String, Any> = HashMap()
        val goods = mGoodsAdapter.data
        params["mallAfterSaleDetailList"] = goods
        params["payOrderNo"] = orderId
        params["serviceType"] = 2
        params["servicePic"] = servicePic
        params["serviceVideo"] = serviceVideo
        params["serviceReason"] = serviceReason
        params["addressId"] = addressId
        // Sent as the string from the dialog or the bean, with no conversion here.
        params["refundAmount"] = currentAmount
        params["serviceDesc"] = binding.editProblemDetail.text.toString().trim()
        // May be empty when nothing was scanned or typed; the screen does not check for it.
        params["expressNo"] = binding.tvExpress.text.toString().trim()

        apiservice.afterSalesSubmit(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<AfterSalesSubmitBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // On success it shows the server message, then opens RefoundDetailActivity only
                // when payOrderNo is non-empty; otherwise it shows a toast instead.
                override fun onSuccess(baseAppEntity: BaseAppEntity<AfterSalesSubmitBean>) {
                    toast(baseAppEntity.message);
                    if (!TextUtils.isEmpty(baseAppEntity.data.payOrderNo)) {
                        RefoundDetailActivity.jump(
                            this@MallReturnGoodsActivity,
                            baseAppEntity.data.payOrderNo,
                            baseAppEntity.data.id
                        )
                    } else {
                        toast("payOrderNo是空")
                    }

                    // Both events and finish run whether or not the detail screen was opened.
                    EventBus.getDefault()
                        .post(CloseChooseGoodsEvent())
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<AfterSalesSubmitBean>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@MallReturnGoodsActivity,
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
     * Handles request codes 2 and 6; an empty grantResults array counts as denied and shows the
     * same toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Code 2 goes to BitmapUtils.openAlbum and code 6 to
                // BitmapUtils.openVideoFromCanmera; any other code is ignored.
                BitmapUtils.openAlbum(this)
            } else {
                Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show()
            }
            6 -> if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                BitmapUtils.openVideoFromCanmera(this)
            } else {
                Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    /**
     * An instance property, so it is set when the activity is built, before any click can start
     * the video picker that uses it.
     */
    private val REQUEST_SELECT_VIDEO_CODE = 988

    /**
     * Only RESULT_OK results change the grid; a non-OK result with request code 1 calls onLoad.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //选图
                2 -> {
                    // Each picked image is added by its compressPath, which the image picker was
                    // asked to produce with compress(true).
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The two removeUnselect calls run before the new paths are added, and empty
                    // entries are appended afterwards, so the empty slots end up after the chosen
                    // images.
                    selecImageAdapter.removeUnselectImg()
                    selecImageAdapter.removeUnselectVideo()
                    for (i in selectList.indices) {
                        selecImageAdapter.addSelectImageData(selectList[i].compressPath)
                    }
                    //添加一占位的
                    if (selecImageAdapter.getmData().size < 7)
                        // An empty image entry is appended only while the list has fewer than 7
                        // entries; at 7 or more no add slot is restored.
                        selecImageAdapter.addSelectImageData("")
                    //添加一占视频 + 号
                    if (!selecImageAdapter.isaddVideo)
                        // The empty video entry is added back only when the adapter reports no
                        // video yet.
                        selecImageAdapter.addSelectVideoData("")

                    selecImageAdapter.notifyDataSetChanged()
                }
                //选视频
                REQUEST_SELECT_VIDEO_CODE -> {
                    // Only the first picked item is used, taken by its realPath; the picker was
                    // limited to one item.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    selecImageAdapter.removeUnselectImg()
                    selecImageAdapter.removeUnselectVideo()
                    selecImageAdapter.addSelectVideoData(selectList[0].realPath)
                    //添加一 占位符
                    if (selecImageAdapter.getmData().size < 7)
                        // Same under-7 rule for restoring the empty image entry as in the image
                        // branch.
                        selecImageAdapter.addSelectImageData("")
                    selecImageAdapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        } else if (requestCode == 1) {
            // onLoad here only calls the base implementation.
            onLoad()
        }
    }


    /**
     * Second link of the chain: uploads at most one video, then always continues to requestImg on
     * success or when there is no video.
     */
    private fun requestVideo() {
        showLoading()
        var videoPath: String? = ""
        // The loop does not stop at the first match, so if several video entries carry an
        // uploadVideoUrl, the last one is used.
        for (data in selecImageAdapter.getmData()) {
            if (data.isvideo && !TextUtils.isEmpty(data.uploadVideoUrl)) {
                videoPath = data.uploadVideoUrl
            }
        }

        if (!TextUtils.isEmpty(videoPath)) {
            val paths: MutableList<String?> = ArrayList()
            paths.add(videoPath)
            QiNiuUtils.putVideo(paths, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: MutableList<String>) {
                    stopLoading()
                    // Only the first returned URL is stored, which matches the single path sent.
                    serviceVideo = picUrls[0]
                    requestImg()
                }

                // On upload error the chain stops with a toast; servicePic and the submit are not
                // reached.
                override fun onError(msg: String) {
                    stopLoading()
                    toast("视频上传失败,请重试$msg")
                }

            })
        } else {
            requestImg()
        }
    }

    /**
     * Third link: gathers every non-video entry with a non-empty imagePath, uploads them together,
     * then calls afterSalesSubmit; with no images it goes straight to the submit.
     */
    private fun requestImg() {
        showLoading()
        val imagePaths: MutableList<String> = ArrayList()
        for (data in selecImageAdapter.getmData()) {
            if (!data.isvideo && !TextUtils.isEmpty(data.imagePath)) {
                imagePaths.add(data.imagePath)
            }
        }
        if (!imagePaths.isNullOrEmpty()) {
            QiNiuUtils.putImgs(imagePaths, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: MutableList<String?>) {
                    stopLoading()
                    // The returned entries are joined with no separator added here. If they
                    // already end in ";", for example ["a;", "b;"], the result "a;b;" loses its
                    // final character and becomes "a;b".
                    val builder = StringBuilder()
                    for (url in picUrls) {
                        builder.append(url)
                    }
                    var cashImgUrls = builder.toString()
                    if (cashImgUrls.endsWith(";")) {
                        cashImgUrls = cashImgUrls.substring(0, cashImgUrls.length - 1)
                    }
                    servicePic = cashImgUrls
                    // afterSalesSubmit runs only after the image upload succeeded, so servicePic
                    // is set before the form is built.
                    afterSalesSubmit()
                }

                // A failed image upload stops the chain with a toast; an already uploaded video
                // URL stays in serviceVideo for the next attempt.
                override fun onError(msg: String) {
                    stopLoading()
                    toast("图片上传失败,请重试$msg")
                }

            })


        } else {
            // With no images, servicePic keeps its current value and the submit's media check
            // decides if the form can be sent.
            afterSalesSubmit()

        }
    }

    companion object Companion {
        /**
         * Entry point for this screen: it puts the order number and the prepared-bean JSON under
         * the two extras that initControls reads with !!, so callers must pass both.
         */
        fun jump(mContext: Context, payOrderNo: String, returnBean: String) {
            val intent = Intent(mContext, MallReturnGoodsActivity::class.java)
            intent.putExtra("orderId", payOrderNo)
            intent.putExtra("returngoodspreparebean", returnBean)
            mContext.startActivity(intent)
        }
    }
}
