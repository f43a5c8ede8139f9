/*
 * Shows a PDF from the file that DownLoadUtil.getPdfOutPutFile returns. The name passed by jump is
 * used only as the title. In displayFromPath, which BaseActivity's onLoad triggers, the activity
 * registers itself as the page-change, load and page-error listener of the PDF view. The current
 * page is kept in pageNumber and used as the starting page each time displayFromPath loads the
 * file.
 */
package com.solvivia.toclient.function.contract

import android.content.Context
import android.content.Intent
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.solvivia.toclient.databinding.ActivityShowPdfBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.utils.DownLoadUtil
import com.solvivia.toclient.utils.TraceLog

/**
 * 展示PDF
 */
class ShowPdfActivity : BaseActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {
    private val TAG = "ShowPdfActivity"
    private lateinit var binding: ActivityShowPdfBinding
    private var pageNumber = 0 //当前pdf的页码
    private lateinit var pdfName: String //PDF名称
    override fun setContent() {
        super.setContent()
        binding = ActivityShowPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // A missing intent or a missing extra gives an empty title rather than null.
        pdfName = if (intent != null) intent.getStringExtra("pdfName") ?: "" else ""
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = pdfName
    }

    override fun onLoad() {
        super.onLoad()
        displayFromPath()
    }

    /**
     * pdf翻页监听
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        // Stored so that a later load in this instance opens on the page last shown.
        pageNumber = page
    }

    /**
     * pdf页面加载出错
     */
    override fun onPageError(page: Int, t: Throwable?) {
        // Page errors are only logged with the page index, and nothing is shown to the user.
        TraceLog.E(TAG, "Cannot load page $page")
    }

    /**
     * pdf加载完成
     */
    override fun loadComplete(nbPages: Int) {
    }

    private fun displayFromPath() {
        // On the first load pageNumber is still 0, so the view opens on the first page.
        binding.pdfView.fromFile(DownLoadUtil.getPdfOutPutFile(this))
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10) // in dp
            .onPageError(this)
            .load()
    }

    companion object {
        fun jump(mContext: Context, pdfName: String) {
            val intent = Intent(mContext, ShowPdfActivity::class.java).putExtra("pdfName", pdfName)
            mContext.startActivity(intent)
        }
    }
}
