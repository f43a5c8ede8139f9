/*
 * Keeps the bill-list query map in LiveData; listBill sets it with setValue, so it must be called
 * on the main thread. switchMap then moves listBillLiveData onto Repositoy.listBill's LiveData for
 * the newest map, dropping the previous source, and emits a Result wrapping a nullable page of
 * BillData.
 */
package com.solvivia.toclient.function.bill.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.solvivia.toclient.http.bean.BillData
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import com.solvivia.toclient.http.retrofit.Repositoy

import java.util.HashMap

import kotlin.Result

class BillListViewModel : ViewModel() {
    private val listBillParams = MutableLiveData<HashMap<String, Any>>()

    fun listBill(params: HashMap<String, Any>) {
        listBillParams.value = params
    }

    val listBillLiveData: LiveData<Result<PageNoAndSizeData<BillData>?>> =
        Transformations.switchMap(listBillParams) { params ->
            Repositoy.listBill(params)
        }

}
