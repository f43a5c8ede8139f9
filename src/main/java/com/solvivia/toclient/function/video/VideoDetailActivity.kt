/*
 * Shows one training video: it reads a ListVideoData from the launching intent, renders its
 * description as HTML in a WebView and streams its URL in a VideoView. The work is split across
 * the hooks inherited from BaseActivity: setContent inflates the binding, findControls and
 * initControls configure the WebView, init reads the intent extra, setListener wires the player
 * callbacks and onLoad fills both views. A loading indicator is shown when playback starts and is
 * cleared by the prepared or error callback. A second path downloads the video to a local file and
 * plays it once the download listener reports completion.
 */
package com.solvivia.toclient.function.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.MediaController

import com.solvivia.toclient.contract.DownloadListener
import com.solvivia.toclient.databinding.ActivityVideoDetailBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.http.bean.ListVideoData
import com.solvivia.toclient.utils.DownLoadUtil
import com.solvivia.toclient.utils.TraceLog

import java.io.File

class VideoDetailActivity:BaseActivity() {
    companion object{
        /**
         * Puts the video in the intent under the key that init reads back, so both places must use
         * the same key.
         */
        fun  jump(mctx:Context,value:ListVideoData){
            var intent = Intent(mctx, VideoDetailActivity::class.java)
            intent.putExtra("video_detail",value)
            mctx.startActivity(intent)
        }
    }

    private val TAG = "VideoDetailActivity"
    private var data: ListVideoData? = null
    private var downloadFile: File? = null

    private lateinit var binding: ActivityVideoDetailBinding
    private lateinit var mWebView: WebView


    /**
     * Inflates the binding that findControls, setListener and fillData all read, so it has to be
     * set before any of them run.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityVideoDetailBinding.inflate(layoutInflater)
        setContentView( binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("视频培训")
    }

    override fun findControls() {
        super.findControls()
        mWebView = binding.webView
        initLoading()
    }

    /**
     * Sets the WebView up for HTML descriptions: JavaScript, DOM storage, zoom and wide viewport
     * are turned on, and the app cache points at the app's cache directory.
     */
    override fun initControls() {
        super.initControls()
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = false
        val webSettings = mWebView.settings
        webSettings.userAgentString = "android_n;geapp"
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setGeolocationEnabled(true)
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setBuiltInZoomControls(true)
        webSettings.setSupportZoom(true)
        webSettings.blockNetworkImage = false
        // mixedContentMode only exists from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.databaseEnabled = true
        // The explicit database path is only set below KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val dir = "/data/data/" + mWebView.context.packageName + "/databases/"
            mWebView.settings.setDatabasePath(dir)
        }
        val appCachePath = applicationContext
            .cacheDir
            .absolutePath
        mWebView.settings.setAppCachePath(appCachePath)
        mWebView.settings.allowFileAccess = true
        mWebView.settings.setAppCacheEnabled(true)
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
    }

    override fun init() {
        super.init()
        data = intent.getParcelableExtra("video_detail")
    }

    override fun setListener() {
        super.setListener()
        binding.video.setOnPreparedListener {
            stopLoading()
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own; the loading indicator is cleared in either callback.
        binding.video.setOnErrorListener { _, _, _ ->
            stopLoading()
            true
        }
    }

    /**
     * Without the extra the screen stays empty: nothing is loaded and no loading indicator is
     * shown.
     */
    override fun onLoad() {
        super.onLoad()
        if (data != null) {
            fillData()
        }
    }

    private val downloadListener = object : DownloadListener {
        override fun onStart() {
            TraceLog.E(TAG, "onStart")

        }

        override fun onProgress(progress: Int) {
            TraceLog.E(TAG, "onProgress")

        }

        // Ignores the path argument and plays the file stored in downloadFile by
        // requestDownLoadVideo, posting to the UI thread before it touches the views.
        override fun onFinish(path: String) {
            TraceLog.E(TAG, "onFinish")
            runOnUiThread{
                stopLoading()
                binding.video.setVideoPath(downloadFile?.absolutePath)
                binding.video.setMediaController(MediaController(this@VideoDetailActivity))
                binding.root.requestFocus()
                binding.video.start()
            }
        }

        override fun onFail(errorInfo: String) {
            TraceLog.E(TAG, "onFail")
            runOnUiThread{
                toast("视频缓冲失败，请重试")
                stopLoading()
            }
        }
    }

    /**
     * Chooses the output file before the download starts so that onFinish can find it later; data
     * must be non-null here.
     */
    private fun requestDownLoadVideo() {
        downloadFile = DownLoadUtil.getMp4OutPutFile(this)
        showLoading()
        DownLoadUtil.download(
            data!!.videoUrl,
            downloadFile?.absolutePath,
            downloadListener
        )
    }

    private fun fillData() {
        // A null videoDesc shows an empty page; the description is loaded as inline HTML, not as a URL.
        mWebView.loadDataWithBaseURL(null, data!!.videoDesc ?: "", "text/html", "UTF-8", null)
        // The indicator stays up until the prepared or error listener from setListener clears it.
        showLoading()
        // Streams straight from videoUrl rather than going through the download path.
        binding.video.setVideoURI(Uri.parse(data!!.videoUrl))
        binding.video.setMediaController(MediaController(this))
        binding.root.requestFocus()
        binding.video.start()
    }
}
