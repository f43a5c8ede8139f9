/*
 * Holds repair record list queries: each map passed to listRepair replaces the current parameters
 * and starts a new request.
 */
package com.solvivia.toclient.function.repair.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.solvivia.toclient.http.bean.ListRepairData
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import com.solvivia.toclient.http.retrofit.Repositoy

class RepairRecordListViewModel: ViewModel() {
    private val listRepairParams = MutableLiveData<HashMap<String, Any>>()
    /**
     * switchMap calls Repositoy.listRepair for each new parameter map and forwards results only
     * from the latest call.
     */
    val listRepairLiveData: LiveData<Result<PageNoAndSizeData<ListRepairData>?>> = Transformations.switchMap(listRepairParams) { Repositoy.listRepair(it) }

    fun listRepair(params: HashMap<String, Any>) {
        listRepairParams.value = params
    }

}
