/*
 * Retrofit download call with a URL given per request; @Streaming keeps the body unbuffered so it
 * can be read incrementally.
 */
package com.solvivia.toclient.http.requestapi

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownLoadService {
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
