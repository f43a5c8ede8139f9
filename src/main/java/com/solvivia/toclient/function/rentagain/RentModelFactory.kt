/*
 * Creates a RentViewModel from the tag, API wrapper and UI callbacks that the factory holds.
 */
package com.solvivia.toclient.function.rentagain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.LifeCycleApi

class RentModelFactory constructor(
    val tag: String,
    val request: LifeCycleApi<Api>,
    val toast: (String) -> Unit,
    val stopLoading: () -> Unit,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not read; the result is cast to T unchecked, so only RentViewModel requests
     * fit.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RentViewModel(tag, request,toast,stopLoading) as T
}
