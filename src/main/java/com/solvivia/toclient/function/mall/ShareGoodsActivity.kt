/*
 * Shows a share card for one goods item built from a JSON extra, and lets the user save the card
 * as an image or send it to WeChat as a mini-program message. jump passes the JSON in,
 * initControls parses it into shareGoodsData, and onLoad draws the QR code and main image from it.
 * The save button snapshots the card view with createBitmap and writes it with save. The WeChat
 * button first downloads the main image with Glide; shareWxProcedure then builds the message, and
 * getThumbData shrinks the thumbnail.
 */
package com.solvivia.toclient.function.mall

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solvivia.toclient.databinding.ActivityShareGoodsBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.http.response.ShareGoodsBean
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.utils.PhoneUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

class ShareGoodsActivity : BaseActivity() {
    private lateinit var binding: ActivityShareGoodsBinding
    /**
     * Raw JSON of the goods, read from the "shareGoods" extra that jump sets.
     */
    private var shareGoods: String? = ""
    private lateinit var wxAPI: IWXAPI
    private lateinit var shareGoodsData: ShareGoodsBean
    /**
     * Latest snapshot of the share card, replaced each time the save button is tapped.
     */
    private var bitmapQRcode: Bitmap? = null

    override fun init() {
        binding = ActivityShareGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // Registers the app id with WeChat before any request is sent.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxAPI.registerApp("YOUR_WECHAT_APP_ID")

        shareGoods = intent.getStringExtra("shareGoods")
        // shareGoodsData is lateinit, so this parse must run before the click handlers or onLoad
        // read it.
        shareGoodsData = Gson().fromJson(shareGoods, ShareGoodsBean::class.java)
        binding.titleLayout.title.text = "分享二维码"
        binding.tvPrice.text = shareGoodsData.showPrice
        binding.tvName.text = shareGoodsData.name
    }

    override fun setListener() {
        // throttleFirst drops any further taps for one second after the first, so a double tap
        // cannot finish, save or share twice.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }

        RxView.clicks(binding.llSaveImg).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Errors from snapshotting or writing are printed, and in that case the success
                // toast is skipped.
                try {
                    bitmapQRcode = createBitmap(binding.shareContentBg)
                    save(bitmapQRcode!!)
                    toast("保存成功！")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        RxView.clicks(binding.llShareWx).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Sharing waits for the main image to finish loading; the shareWxProcedure call
                // sits in onResourceReady, so it runs only on a successful load.
                Glide.with(this)
                    .asBitmap()
                    .load(shareGoodsData.spuUrls)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            shareWxProcedure(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }


    }

    /**
     * Builds a mini-program card whose page path is codeUrlPre and whose title is the goods name.
     * It uses the downloaded image as the thumbnail and sends it to a single WeChat chat.
     */
    internal fun shareWxProcedure(resource: Bitmap) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val mp = WXMiniProgramObject()
        mp.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
        mp.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        mp.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        mp.path = shareGoodsData.codeUrlPre //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        val msg = WXMediaMessage(mp)
        msg.title = shareGoodsData.name // 小程序消息title
        msg.description = ""   // 小程序消息desc

        // getThumbData recycles the bitmap it is given, so it is given a copy and resource stays
        // usable.
        msg.thumbData = getThumbData(resource.copy(Bitmap.Config.ARGB_8888, false))

        val req = SendMessageToWX.Req()
        // A fixed transaction string identifies this request in WeChat's reply.
        req.transaction = "goods_share"
        req.message = msg
        // WXSceneSession sends to a chat picked by the user, rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession

        api.sendReq(req)
    }

    override fun onLoad() {
        // Square QR code at 70% of screen width; a 1080 px screen gives 756 × 756.
        val width = (PhoneUtils.getScreenWidth(this) * 0.7).toInt()
        val createImage: Bitmap? =
            CodeUtils.createImage(shareGoodsData.codeUrlPre, width, width, null)
        binding.tvQrcode.setImageBitmap(createImage)

        MyGlideEngine.createGlideEngine().loadRoundCornerImage(
            this,
            shareGoodsData.spuUrls,
            binding.ivImg
        )
    }

    // 逐步降低 JPEG 质量，直到缩略图不超过 32KB
    private fun getThumbData(bitmap: Bitmap): ByteArray? {
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        var output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        var options1 = 100
        // Quality starts at 100 and drops by 10 each pass until the JPEG fits in 32 KB. The lowest
        // quality tried is 20: after that pass options1 becomes 10 and the loop stops, even if the
        // data is still over 32 KB.
        while (output.toByteArray().size > 32 * 1024 && options1 != 10) {
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options1, output)
            options1 -= 10
        }
        // The input bitmap is recycled here and must not be used afterwards.
        bitmap.recycle()
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun createBitmap(view: View): Bitmap {
        // Returns the view's drawing cache bitmap, so the view must already be laid out for the
        // snapshot to hold its content.
        view.buildDrawingCache()
        return view.getDrawingCache()
    }

    @Throws(IOException::class)
    fun save(bitmap: Bitmap): String {
        val dirAll = Environment.getExternalStorageDirectory().absolutePath + "/xiaoge/qrcode.jpg"
        // The file sits at the external storage root as QR_code followed by the current
        // milliseconds and .jpg, so each save normally gets a new name.
        val mySaveDir = Environment.getExternalStorageDirectory().absolutePath + "/QR_code" + System.currentTimeMillis() + ".jpg"
        val root = mySaveDir
        val myFile = File(root)
        // An existing file with the same name is deleted first, so the new image replaces it.
        if (myFile.exists()) {
            myFile.delete()
        }
        val fos = FileOutputStream(myFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        val uri = Uri.fromFile(myFile)
        // The media scan broadcast makes the new image show up in the gallery.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        return myFile.absolutePath
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The only way shown to open this screen: it passes the goods JSON that initControls
         * parses.
         */
        fun jump(mContext: Context, shareGoods: String) {
            val intent = Intent(mContext, ShareGoodsActivity::class.java)
            intent.putExtra("shareGoods", shareGoods)
            mContext.startActivity(intent)
        }
    }
}
