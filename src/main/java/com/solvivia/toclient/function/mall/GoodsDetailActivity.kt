/*
 * Shows one mall product by the id passed through jump. onLoad fetches the product detail and
 * fills a video/image banner, an HTML description shown in an embedded WebView, the prices and
 * coupon labels, and the dialogs for parameters and for picking an SKU before ordering. The share
 * icon requests share data, draws a QR code into an overlay panel and wires that panel's save and
 * WeChat buttons. The WeChat button downloads the product image, shrinks it into a thumbnail and
 * sends a mini program card. goodsId, read in initControls, keys every request, and onResume and
 * onPause bracket each visit with analytics events and keep the video player in step with the
 * screen.
 */
package com.solvivia.toclient.function.mall

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.view.WindowCompat

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityGoodsDetailBinding
import com.solvivia.toclient.dialog.ChooseSkuIdDialog
import com.solvivia.toclient.dialog.ParmarsShowDialog
import com.solvivia.toclient.dialog.ShowServiceDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.TipsCouponGridAdapter
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.GoodsDetailBean
import com.solvivia.toclient.http.response.MainPic
import com.solvivia.toclient.http.response.ShareGoodsBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.VideoBannerAdapter
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemRightGirdDecoration
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.CommonUtils
import com.solvivia.toclient.utils.PhoneUtils
import com.solvivia.toclient.utils.ScreenUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.youth.banner.indicator.CircleIndicator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 商品详情
 */
class GoodsDetailActivity : BaseActivity() {

    /**
     * Set in setContent, and every other method reads views through it, so setContent must run
     * before any of them.
     */
    lateinit var binding: ActivityGoodsDetailBinding
    /**
     * Created in initWebView and used by the detail response to render the description, so it must
     * be initialised before that response arrives.
     */
    private lateinit var mAgentWeb: AgentWeb.PreAgentWeb
    private lateinit var mCouponAdapter: TipsCouponGridAdapter
    /**
     * Wall-clock milliseconds of the latest onResume; onPause subtracts it to get the visit
     * length.
     */
    var openTime: Long = 0
    var openTimePlaceOrder: Long = 0
    var bitmapQRcode: Bitmap? = null
    /**
     * Stays -1 until initControls reads the "goods_id" extra, and stays -1 if that extra is
     * missing; the value is sent unchanged in every request.
     */
    private var goodsId: Int = -1
    /**
     * Page code attached to both the enter and exit analytics events.
     */
    private val pageCode = "goodsDetail"
    val pageCodePlaceOrder = "goPlaceOrder"
    var openOrderPopup = 1
    /**
     * Current click subscriptions of the share panel's save and WeChat buttons, kept so the next
     * share response can dispose them before subscribing again.
     */
    private var saveImgDisposable: Disposable? = null
    private var shareWxDisposable: Disposable? = null

    companion object {

        /**
         * The extra key written here must match the key read in initControls, or the screen loads
         * with goodsId -1.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, GoodsDetailActivity::class.java)
            intent.putExtra("goods_id", id)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityGoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setHeader() {
        //将布局内容顶入状态栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        //设置状态栏颜色为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Android ignores statusBarColor while FLAG_TRANSLUCENT_STATUS is set, so the flag must
        // end up cleared; together with the next flag this lets the transparent colour take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor is only drawn when the window draws the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        //布局延伸至状态栏下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        goodsId = intent.getIntExtra("goods_id", -1)
        initWebView()
        // The flow layout wraps coupon labels onto as many rows as they need, with spacing of 12
        // dp converted to pixels for this screen.
        binding.rvCoupon.layoutManager = FlowLayoutManager()
        binding.rvCoupon.addItemDecoration(
            SpacesItemRightGirdDecoration(ScreenUtils.dp2px(this, 12f))
        )
        mCouponAdapter = TipsCouponGridAdapter()
        // Bound once here; the detail response only swaps the adapter's data.
        mCouponAdapter.bindToRecyclerView(binding.rvCoupon)
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot run the action twice; every button on this screen uses the same guard.
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        // Built once and reused; isDestroyOnDismiss(false) keeps the popup alive so each click can
        // show it again.
        val dialog =
            ShowServiceDialog(this)
        XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(dialog)
        RxView.clicks(binding.ccService).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            dialog.show()
        }
        RxView.clicks(binding.ivShare).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            detailConfirmReceive()
        }

        // Hides the share overlay without touching nsHome, unlike the back key, which also makes
        // nsHome visible.
        RxView.clicks(binding.tvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            binding.ccShare.visibility = View.GONE
        }
        RxView.clicks(binding.tvHelp).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The call permission is requested on every tap, and what follows is decided by the
            // callback, which receives this activity.
            XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(GoodsDetailActivityCallServiceCallback(this))
        }
    }

    override fun onLoad() {
        super.onLoad()

        // Relies on goodsId from initControls; with the default -1 the request is still sent with
        // that id.
        getProductDetail()
    }

    private fun getProductDetail() {
        KRetrofitFactory.createService(Api::class.java)
            .getGoodsDetailRx(goodsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<GoodsDetailBean>>() {
                // The loading indicator is shown when the request starts and stopped in
                // hideLoading, and the same pairing is repeated in each request of this screen.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<GoodsDetailBean>) {
                    // Without pictures the banner is left without an adapter.
                    if (t.data.mainPicList != null)
                        useBanner(t.data.mainPicList!!)
                    var description = t.data.description
                    // Only the literal tags <p> and </p> are removed: "<p>A</p><p><img src=x></p>"
                    // becomes "A<img src=x>", while a tag with attributes such as <p class=x>
                    // stays.
                    description = "<p>".toRegex().replace(description, "")
                    description = "</p>".toRegex().replace(description, "")
                    val result = description

                    // When nothing is left after stripping, nothing is loaded into the WebView.
                    if (!TextUtils.isEmpty(result)) {
                        val builder = getHtmlData(result)
                        mAgentWeb.get().webCreator.webView.loadDataWithBaseURL(
                            null,
                            builder, "text/html", "UTF-8", null
                        );
                    }
                    binding.tvGoodsName.text = t.data.title
                    binding.tvSellerPrice.text = "原价：" + t.data.sellerPrice
                    // showCouponButton picks the button label and is also passed to the SKU dialog
                    // below.
                    if (t.data.showCouponButton) {
                        binding.tvCreateOrder.text = "领券购买"
                    } else {
                        binding.tvCreateOrder.text = "去下单"
                    }
                    val couponLabels = t.data.couponLabels
                    // A null list and an empty list both hide the coupon row; otherwise the
                    // adapter's data is replaced, not appended.
                    if (couponLabels == null || couponLabels.isEmpty()) {
                        binding.rvCoupon.visibility = View.GONE
                    } else {
                        mCouponAdapter.setNewData(couponLabels)
                        binding.rvCoupon.visibility = View.VISIBLE
                    }
                    binding.tvSellerPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线效果
                    binding.tvPrice.text = "￥" + t.data.discountPrice
                    binding.tvMoney.text = t.data.discountPrice
                    // The parameter dialog and its click handler are created only when the list
                    // has entries, so with no entries a tap on ccParams does nothing.
                    if (t.data.mallGoodsPropertyList != null && t.data.mallGoodsPropertyList!!.isNotEmpty()) {
                        val dialog = ParmarsShowDialog(
                            this@GoodsDetailActivity,
                            t.data.mallGoodsPropertyList
                        )
                        XPopup.Builder(this@GoodsDetailActivity).isDestroyOnDismiss(false)
                            .asCustom(dialog)
                        RxView.clicks(binding.ccParams).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                dialog.show()
                            }
                    }
                    // Each of the three lists is null when its outer object is null, and the
                    // dialog receives them that way, together with showCouponButton.
                    val dialog = ChooseSkuIdDialog(this@GoodsDetailActivity,
                        GoodsDetailActivitySkuChoiceListener(),
                        t.data.mallGoodsSpuList?.mallGoodsSpuListOut,
                        t.data.mallGoodsSpuGoodList?.mallGoodsSpuListOut,
                        t.data.mallGoodsSpuListPayMethod?.mallGoodsSpuListOut
                        , t.data.showCouponButton
                    )
                    // Dragging is turned off, so the sheet cannot be dragged closed; the popup
                    // callback is given this activity.
                    XPopup.Builder(this@GoodsDetailActivity).isDestroyOnDismiss(false)
                        .enableDrag(false).setPopupCallback(GoodsDetailActivityOrderPopupCallback(this@GoodsDetailActivity))
                        .asCustom(dialog)
                    RxView.clicks(binding.tvCreateOrder).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Pauses the banner video before the order sheet covers it.
                            GSYVideoManager.onPause()
                            dialog.show()
                        }
                }

                override fun onCodeError(entity: BaseAppEntity<GoodsDetailBean>) {
                    // Server error codes and transport failures both end in a toast with the
                    // message, and no view is changed.
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode() = "2"

                // Opens the login screen without finishing this one, so returning comes back to
                // this product.
                override fun onExpireLogin() {
                    startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
                }
            })
    }

    private fun detailConfirmReceive() {
        KRetrofitFactory.createService(Api::class.java).shareGoods(goodsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ShareGoodsBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<ShareGoodsBean>) {
                    // The QR side is 70% of the screen width, truncated to an integer: a 1080 px
                    // wide screen gives a 756 px square.
                    val size = (PhoneUtils.getScreenWidth(this@GoodsDetailActivity) * 0.7).toInt()
                    val result: Bitmap = CodeUtils.createImage(t.data.codeUrlPre, size, size, null)
                    binding.tvQrcode.setImageBitmap(result)

                    MyGlideEngine.createGlideEngine()
                        .loadRoundCornerImage(
                            this@GoodsDetailActivity,
                            t.data.spuUrls,
                            binding.ivImg
                        )
                    binding.tvPriceShare.text = t.data.showPrice
                    binding.tvName.text = t.data.name
                    // Only the overlay is made visible here; nsHome keeps its current visibility.
                    binding.ccShare.visibility = View.VISIBLE
                    // The save and share click handlers are registered again on every successful
                    // share request, replacing the subscriptions from the previous request.
                    saveImgDisposable?.dispose()
                    shareWxDisposable?.dispose()
                    saveImgDisposable = RxView.clicks(binding.llSaveImg).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        // Storage permission is requested on every tap, and saving is left to the
                        // callback, which receives this activity.
                        XXPermissions.with(this@GoodsDetailActivity)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(GoodsDetailActivitySaveImageCallback(this@GoodsDetailActivity))
                    }
                    // The card path is built from goodsId, for example goods 42 gives
                    // "packageCategory/pages/info/index?id=42", and is passed in the codeUrlPre
                    // argument; t.data.codeUrlPre itself is used only for the QR image.
                    shareWxDisposable = RxView.clicks(binding.llShareWx).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        downloadImage(
                            t.data.spuUrls,
                            "packageCategory/pages/info/index?id=$goodsId",
                            t.data.name
                        )
                    }
                }

                override fun onCodeError(entity: BaseAppEntity<ShareGoodsBean>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode() = "2"

                override fun onExpireLogin() {
                    startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
                }
            })
    }

    /**
     * 滚动控件
     */
    private fun useBanner(data: List<MainPic>) {
        val adapter = VideoBannerAdapter(data, this)
        // The page listener gets the same data list and adapter as the banner, and the lifecycle
        // observer ties the banner to this activity.
        binding.banner.setAdapter(adapter)
            .addOnPageChangeListener(GoodsDetailActivityBannerPageListener(data, adapter))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
    }

    private fun initWebView() {
        // The WebView is placed inside llImgs at full width and content height, so the description
        // grows with the page instead of scrolling on its own.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llImgs,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            .closeIndicator()
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .createAgentWeb()
            .ready()
    }

    /**
     * Wraps the stripped description in a full page whose viewport matches the device width and
     * whose images scale down to at most the page width, e.g. a 2000 px image on a 400 px wide
     * view is drawn 400 px wide.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                    "</head>"
        return "$head<body>$bodyHTML</body></html>"
    }

    override fun onBackPressed() {
        // backFromWindowFull returns true when a fullscreen video was closed, and then this back
        // press does nothing else.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        // While the share overlay is open, back closes it and shows nsHome instead of leaving the
        // screen.
        if (binding.ccShare.visibility == View.VISIBLE) {
            binding.ccShare.visibility = View.GONE
            binding.nsHome.visibility = View.VISIBLE
        } else {
            super.onBackPressed()

        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        // The exit event reports milliseconds since the latest onResume, e.g. resumed at 1000 and
        // paused at 6000 gives "5000".
        val durations = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(), pageCode, durations.toString(),
                AnalyticsUserIdUtils.getUserId(this@GoodsDetailActivity), "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
        // Reset on every resume, so each visit is timed on its own.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                openTime.toString(), pageCode, "",
                AnalyticsUserIdUtils.getUserId(this@GoodsDetailActivity), "android"
            )
        )
    }

    /**
     * Produces a JPEG whose quality is lowered step by step until it fits in 32 KB or the lowest
     * quality is reached; the bitmap passed in is recycled and cannot be used afterwards.
     */
    private fun getThumbData(bmp: Bitmap): ByteArray {
        var options = BitmapFactory.Options()
        options.inSampleSize = 2
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options_ = 100
        // Qualities tried in the loop are 100, 90 and so on down to 20, since the loop stops once
        // options_ reaches 10; if quality 20 is still above 32 KB those bytes are returned anyway.
        while (baos.toByteArray().size > 32 * 1024 && options_ != 10) { //判断如果图片大于32k,通过循环压缩得出一张小于32k的图片
            baos.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, options_, baos)
            options_ -= 10
        }
        // Recycled here, so the caller must not draw or compress this bitmap again.
        bmp.recycle()
        val result = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * @param view 需要转化bitmap的view
     */
    fun createBitmap(view: View): Bitmap {
        // Returns the view's drawing cache as built by the call above.
        view.buildDrawingCache() // 开启view的缓存
        val bitmap = view.drawingCache
        return bitmap
    }

    @Throws(IOException::class)
    fun save(bitmap: Bitmap): String {
        val displayDir =
            Environment.getExternalStorageDirectory().absolutePath + "/xiaoge/qrcode.jpg"
        // The name carries the current time in milliseconds, so each save creates a new file.
        val filePath = Environment.getExternalStorageDirectory().absolutePath + "/QR_code" + System.currentTimeMillis() + ".jpg"
        val image_file = File(filePath)
        if (image_file.exists()) image_file.delete()
        val stream = FileOutputStream(image_file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        val uri = Uri.fromFile(image_file)
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        return image_file.absolutePath
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees every player GSYVideoManager holds when the screen goes away.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Builds a WeChat mini program message whose path opens this product and whose thumbnail comes
     * from getThumbData, then sends it to a chat.
     */
    private fun shareWxProcedure(imgBitmap: Bitmap, codeUrlPre: String, name: String) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com"
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        // Receives the page path built in the share click handler.
        miniProgramObj.path = codeUrlPre
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = name
        msg.description = ""
        // Recycles imgBitmap as a side effect of making the thumbnail.
        msg.thumbData = getThumbData(imgBitmap)
        val req = SendMessageToWX.Req()
        req.transaction = "solvivia_share"
        req.message = msg
        // WXSceneSession sends the card to a single chat, not to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Fetches the customer service number and passes the returned string to
     * CommonUtils.TelWithPhone with the application context.
     */
    fun cusServicePhone() {
        KRetrofitFactory.createService(Api::class.java).cusServicePhone()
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

                override fun onSuccess(t: BaseAppEntity<String>) {
                    CommonUtils.TelWithPhone(SolviviaApplication.instance(), t.data)

                }

                override fun onCodeError(entity: BaseAppEntity<String>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode() = "2"

                override fun onExpireLogin() {
                    startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
                }
            })
    }

    private fun downloadImage(imgUrl: String, codeUrlPre: String, name: String) {
        // The request runs asynchronously through enqueue, and only a decoded image leads to the
        // share.
        KRetrofitFactory.createService(Api::class.java).downloadImage(imgUrl)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Both a success status and a body are required; any other response shows the
                    // same toast as a failed decode.
                    if (response.isSuccessful && response.body() != null) {
                        var bitmap =
                            BitmapFactory.decodeStream(response.body()!!.byteStream())
                        if (bitmap != null) shareWxProcedure(bitmap, codeUrlPre, name)
                        else toast("获取图片封面失败")
                    } else {
                        toast("获取图片封面失败")
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // Network errors show the throwable's message, which may be null.
                    toast(t.message)
                }
            })
    }
}
