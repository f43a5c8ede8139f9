/*
 * Buffers tracking events in a thread-safe queue and sends them in batches to a server endpoint
 * through a Retrofit service. A batch goes out either when trackEvent brings the queue to five
 * events or when a main-looper timer fires a minute after the last flush. Each upload drains the
 * queue, restarts the timer and hands the drained list to a background thread. A failed send puts
 * the batch back in the queue, so the next run retries it.
 */
package com.solvivia.toclient.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.solvivia.toclient.common.Constant
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.zip.GZIPOutputStream

object AnalyticsManager {
    private val eventQueue = ConcurrentLinkedQueue<PointEventBean>()
    private val handler = Handler(Looper.getMainLooper())
    private const val UPLOAD_INTERVAL = 60000L // 1分钟上传间隔
    private const val MAX_CACHE_SIZE = 5 // 最大缓存数量

    // 定时上传任务
    private val uploadRunnable = Runnable { uploadEvents() }

    /**
     * Kotlin initialises the object on first access, so the first timed upload comes one interval
     * after the manager is first used, not at app start.
     */
    init {
        handler.postDelayed(uploadRunnable, UPLOAD_INTERVAL)
    }


    fun trackEvent(event: PointEventBean) {
        if(!TextUtils.isEmpty(event.stayTime)){
            // Converts stayTime from milliseconds to seconds as text, e.g. "2500" becomes "2.5";
            // an empty stayTime is left as is.
            event.stayTime=(event.stayTime.toDouble()/ 1000).toString()
        }
        eventQueue.add(event)
        // 检查是否达到上传条件
        if(eventQueue.size >= MAX_CACHE_SIZE) {
            // With MAX_CACHE_SIZE 5, the fifth queued event flushes at once instead of waiting for
            // the timer.
            uploadEvents()
        }
    }

    private fun uploadEvents() {
        // An empty queue returns early after scheduling the next timed upload.
        if (eventQueue.isEmpty()) {
            handler.removeCallbacks(uploadRunnable)
            handler.postDelayed(uploadRunnable, UPLOAD_INTERVAL)
            return
        }
        val events = mutableListOf<PointEventBean>()
        // Draining into a local list means events added after this point go into the next batch,
        // not this one.
        while (!eventQueue.isEmpty()) {
            eventQueue.poll()?.let { events.add(it) }
        }
        // On an exception the batch is re-queued, so it is retried on the next flush.
        Thread {
            try {
                val jsonString = events.toString()
                val bytes = jsonString.toByteArray()
                Log.e("eee", "上传埋点数据: "+ bytes.toString(charset = Charsets.UTF_8))
                uploadToServer(events)
            } catch (e: Exception) {
                eventQueue.addAll(events)
            }
        }.start()
        // Removing first keeps only one timer pending, and the next timed upload comes a full
        // interval after this flush.
        handler.removeCallbacks(uploadRunnable)
        handler.postDelayed(uploadRunnable, UPLOAD_INTERVAL)
    }

    // GZIP压缩
    private fun compressData(events: List<Map<String, Any>>): ByteArray {
        val os = ByteArrayOutputStream()
        GZIPOutputStream(os).use { it.write(events.toString().toByteArray()) }
        return os.toByteArray()
    }

    // 发送到服务器
    private fun uploadToServer(data: List<PointEventBean>) {
        // The request runs on the io scheduler and its callbacks come back on the main thread.
        KRetrofitFactory.createService(Api::class.java).saveKitchenPoint(Constant.URL_SAVE_POINT_API_RELEASE,data).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun getExpireLoginCode(): String="401"

                override fun onCodeError(t: BaseAppEntity<Any>) {
                }

                override fun onExpireLogin() {
                }

                // Only transport failures re-queue the batch; onCodeError and onSuccess do
                // nothing, so a batch the server rejects with an error code is dropped.
                override fun onFailure(e: KRetrofitException) {
                    eventQueue.addAll(data)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                }
            })
    }

    // 暂停/释放资源
    fun release() {
        // Only the pending timer is cancelled; a later flush from trackEvent schedules it again.
        handler.removeCallbacks(uploadRunnable)
    }
}
