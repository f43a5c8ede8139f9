/*
 * Holds the requested bill id in LiveData. Each billDetail call sets it, and switchMap moves
 * billDetailLiveData onto the LiveData that Repositoy.billDetail returns for that id. The previous
 * source is dropped, so observers only see the newest request's Result.
 */
package com.solvivia.toclient.function.bill.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.solvivia.toclient.http.bean.BillDetailData
import com.solvivia.toclient.http.retrofit.Repositoy

import kotlin.Result

class BillDetailViewModel : ViewModel() {
    private val billDetailParams = MutableLiveData<Int>()

    fun billDetail(params: Int) {
        billDetailParams.value = params
    }

    val billDetailLiveData: LiveData<Result<BillDetailData?>> =
        Transformations.switchMap(billDetailParams) { params ->
            Repositoy.billDetail(params)
        }

}
