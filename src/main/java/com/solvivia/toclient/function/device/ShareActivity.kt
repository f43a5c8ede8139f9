/*
 * Shows a share screen for a device number passed in an Intent. It draws a QR code that carries
 * that number, and it lets the user close the screen, save the captured share area as a JPEG, or
 * post that area as an image to the WeChat timeline. init registers the screen with EventBus and
 * the WeChat API, and onLoad then builds the QR image. The save and share handlers each capture
 * binding.shareContentBg into bitmapQRcode, which onDestroy recycles. A ShareEvent closes the
 * screen.
 */
package com.solvivia.toclient.function.device

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View

import com.solvivia.toclient.databinding.ActivityShareBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.LoginData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.ShareEvent
import com.solvivia.toclient.utils.DownloadPictureUtil
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uuzuche.lib_zxing.activity.CodeUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareActivity : BaseActivity() {
    private lateinit var binding: ActivityShareBinding
    private lateinit var homePageApi: LifeCycleApi<Api>
    /**
     * Holds the latest capture of the share area, replaced on every save or share click and
     * recycled in onDestroy unless it is already recycled.
     */
    private var bitmapQRcode: Bitmap? = null
    private var userInfo: LoginData.User? = null
    /**
     * Device number read in init from the "orderId" extra and embedded in the QR text by onLoad.
     */
    private var equimentNo = ""
    private lateinit var wxAPI: IWXAPI

    companion object {
        /**
         * Stores the device number under the "orderId" key, which init reads back, so both sides
         * must use the same key.
         */
        fun jump(mContext: Context, equimentNo: String) {
            val intent = Intent(mContext, ShareActivity::class.java)
            intent.putExtra("orderId", equimentNo)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        EventBus.getDefault().register(this)
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        // The !! throws if the activity was started without the "orderId" extra.
        equimentNo = intent.getStringExtra("orderId")!!
        userInfo = LoginManager.getInstance().getUserInfo(this)
        //初始化是时候就要注册到微信
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxAPI.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "维修详情"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // throttleFirst ignores further clicks for one second after the first one, so a quick
        // double tap acts only once.
        RxView.clicks(binding.ivClose)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(binding.tvSave)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                bitmapQRcode=createBitmap(binding.shareContentBg)
                // save throws IOException on a write failure, and that error is caught and logged
                // here.
                try {
                    // save writes the JPEG first and returns its absolute path, which is then
                    // handed to DownloadPictureUtil.
                    DownloadPictureUtil.downloadPicture(this, save(bitmapQRcode!!))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        RxView.clicks(binding.tvShare)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                bitmapQRcode=createBitmap(binding.shareContentBg)
                // The full capture becomes the shared image, while a 50×70 scaled copy supplies
                // the thumbnail bytes.
                val imgObj = WXImageObject(bitmapQRcode)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                var thumbBmp = Bitmap.createScaledBitmap(bitmapQRcode!!, 50, 70, true)
                // getThumbData recycles the bitmap it receives, which is why it is given the
                // scaled copy here.
                msg.thumbData = getThumbData(thumbBmp!!)
//构造一个Req
                val req = SendMessageToWX.Req()
                req.message = msg
                // WXSceneTimeline targets the timeline rather than a single chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline

//调用api接口，发送数据到微信
                wxAPI!!.sendReq(req)
            }
    }

    /**
     * Encodes to JPEG and lowers the quality in steps of 10 while the bytes exceed 32 KB.
     * Qualities tried are 100, 100, 90 and so on down to 20; when options reaches 10 the loop
     * breaks, so 20 is the lowest quality used.
     */
    private fun getThumbData(bitmap: Bitmap): ByteArray? {
        val opt = BitmapFactory.Options()
        opt.inSampleSize = 2//图片宽高都为原来的二分之一，即图片为原来的四分之一
        var options = 100
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        while (baos.toByteArray().size > 32 * 1024) {
            if (options == 10) break
            baos.reset()//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        // The input bitmap is recycled after encoding and cannot be drawn again.
        bitmap.recycle()
        val result = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 接受发送消息给微信的广播回应数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ShareEvent) {
        finish()
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
        // The QR text ends with equimentNo as the deviceNo parameter and is drawn at 180×180
        // pixels with no centre logo.
        val createImage: Bitmap? = CodeUtils.createImage(
            " http://203.0.113.10/download/index.html?deviceNo=$equimentNo",
            180,
            180,
            null
        )
        binding.tvQrcode.setImageBitmap(createImage)
    }

    /**
     * 截图
     */
    private fun createBitmap(view: View): Bitmap {
        // The returned bitmap is the view's own drawing cache, not a separate copy.
        view.buildDrawingCache()
        return view.drawingCache
    }

    @Throws(IOException::class)
    fun save(bitmap: Bitmap): String {
        val filePath:String = Environment.getExternalStorageDirectory().absolutePath + "/xiaoge/qrcode.jpg"
        val file = File("sdcard/QR_code.jpg")
        // Deleting any existing file first means each save replaces the previous image at the same
        // path.
        if (file.exists()) { //如果文件存在删除重新生成
            file.delete()
        }
        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.close()
        return file.absolutePath
    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls undo the addObserver and register calls made in init.
        lifecycle.removeObserver(homePageApi)
        EventBus.getDefault().unregister(this)
        if (bitmapQRcode != null) {
            // The isRecycled check avoids recycling a bitmap that was already recycled.
            if (!bitmapQRcode!!.isRecycled) {
                bitmapQRcode!!.recycle()
            }
        }
    }
}
