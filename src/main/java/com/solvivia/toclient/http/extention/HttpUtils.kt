/*
 * Turns Retrofit Calls into suspending functions: await enqueues the call and suspends until a
 * callback resumes with the body or an exception. The first variant adds BaseRequestCallBack
 * handling plus the caller's toast and stop-loading hooks.
 */
package com.solvivia.toclient.http.extention

import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> Call<T>.await(TAG: String, toast: (String) -> Unit, stopLoading: () -> Unit): T = suspendCoroutine {
    enqueue(object : BaseRequestCallBack<T>(TAG){
        override fun dealWithError(msg: String?) {
            toast(msg ?: "")
            // A null message is toasted as empty text, and the coroutine then fails with an
            // Exception that has no message.
            it.resumeWithException(Exception())
        }

        override fun dealWithSuccess(result: Any?) {
            // The untyped result is cast to T without a check.
            it.resume(result as T)
        }

        override fun tokenWithError(msg: String?) {
            toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\u8bf7\u91cd\u65b0\u767b\u5f55")
        }
        override fun stopLoadingInEnd() {
            super.stopLoadingInEnd()
            stopLoading()
        }
    })
}

//扩展方法-网络请求2
suspend fun <T> Call<T>.await(): T = suspendCoroutine{
    enqueue(object : Callback<T>{
        override fun onFailure(call: Call<T>, t: Throwable) {
            it.resumeWithException(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Retrofit leaves the body null for non-2xx responses, so those also fail here.
            if (body == null){
                it.resumeWithException(RuntimeException("response is null"))
            }else{
                it.resume(body)
            }
        }
    })
}
