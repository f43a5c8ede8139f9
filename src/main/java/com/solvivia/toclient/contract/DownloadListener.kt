package com.solvivia.toclient.contract

/**
 * describe：下载监听
 */
interface DownloadListener {
    /**
     * 开始下载
     */
    fun onStart()

    /**
     * 下载进度
     */
    fun onProgress(progress: Int)

    /**
     * 下载完成
     */
    fun onFinish(path: String)

    /**
     * 下载失败
     */
    fun onFail(errorInfo: String)
}
