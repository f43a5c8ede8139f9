/*
 * Sends the rentanotherOne request for a user id and signals completion through LiveData.
 * getRequestData stores the id in responseLiveData; while response is observed, switchMap passes
 * each id to doRequest, whose liveData block runs the call on the IO dispatcher.
 */
package com.solvivia.toclient.function.rentagain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.solvivia.toclient.http.extention.await
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import kotlinx.coroutines.Dispatchers

class RentViewModel(
    val tag: String, val request: LifeCycleApi<Api>,
    val toast: (msg: String) -> Unit, val stopLoading: () -> Unit
) : ViewModel() {
    private val responseLiveData = MutableLiveData<String>()
    /**
     * The switchMap runs only while response has an active observer, and then once for each userId set
     * through getRequestData.
     */
    val response: LiveData<Unit> = Transformations.switchMap(responseLiveData) {
        doRequest(it)
    }

    fun getRequestData(userId: String) {
        // Must run on the main thread, because setting value asserts it.
        responseLiveData.value = userId
    }

    private fun doRequest(userId: String): LiveData<Unit> {
        // the resulting LiveData is observed through response
        val responseData: LiveData<Unit> = liveData(Dispatchers.IO) {
            try {
                val callRequest = request.service.rentanotherOne(userId)
                val res = callRequest.await(tag, toast, stopLoading)
                // Reached only when await returns without throwing; exceptions are caught below
                // and nothing is emitted for them.
                emit(Unit)
            } catch (e: Exception) {
            }
        }
        return responseData
    }
}
