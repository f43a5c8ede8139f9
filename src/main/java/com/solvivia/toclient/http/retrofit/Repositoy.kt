/*
 * Runs each request on Dispatchers.IO inside a liveData builder and emits one Result: success
 * holding the response's data, or failure holding either the server message or the thrown
 * exception. Each call returns a new LiveData, and its request starts once that LiveData has an
 * active observer.
 */
package com.solvivia.toclient.http.retrofit

import android.text.TextUtils
import androidx.lifecycle.liveData
import com.solvivia.toclient.http.bean.BillData
import com.solvivia.toclient.http.bean.BillDetailData
import com.solvivia.toclient.http.bean.ListRepairData
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import kotlinx.coroutines.Dispatchers

/**
 * Exposes [NetWorkManager] calls as LiveData; a response code of "0" counts as success.
 */
object Repositoy {

    fun listRepair(params: Map<String, Any>) =
        liveData(Dispatchers.IO) {
            var result: Result<PageNoAndSizeData<ListRepairData>?>
            try {
                val response = NetWorkManager.listRepair(params)
                // TextUtils.equals treats "0" and null as unequal, so a null response or a null
                // code falls to failure; for example code "1" with message "expired" emits a
                // failure whose message is "expired".
                result = if (TextUtils.equals("0", response?.code)) {
                    // data can still be null here, so observers must expect a successful null.
                    Result.success(response?.data)
                } else {
                    Result.failure(RuntimeException(response?.message))
                }
            } catch (e: Exception) {
                // Any exception thrown by the call becomes a failure instead of ending the
                // coroutine with an error.
                result = Result.failure(e)
            }
            emit(result)
        }

    fun showRepairDetail(id: Int) =
        liveData(Dispatchers.IO) {
            var result: Result<ListRepairData?>
            try {
                val response = NetWorkManager.showRepairDetail(id)
                result = if (TextUtils.equals("0", response?.code)) {
                    Result.success(response?.data)
                } else {
                    Result.failure(RuntimeException(response?.message))
                }
            } catch (e: Exception) {
                result = Result.failure(e)
            }
            emit(result)
        }


    /**
     * Applies the same code check as listRepair to a page of bills.
     */
    fun listBill(params: HashMap<String, Any>) =
        liveData(Dispatchers.IO) {
            var result: Result<PageNoAndSizeData<BillData>?>
            try {
                val response = NetWorkManager.listBill(params)
                result = if (TextUtils.equals("0", response?.code)) {
                    Result.success(response?.data)
                } else {
                    Result.failure(RuntimeException(response?.message))
                }
            } catch (e: Exception) {
                result = Result.failure(e)
            }
            emit(result)
        }


    fun billDetail(billId: Int) =
        liveData(Dispatchers.IO) {
            var result: Result<BillDetailData?>
            try {
                val response = NetWorkManager.billDetail(billId)
                result = if (TextUtils.equals("0", response?.code)) {
                    Result.success(response?.data)
                } else {
                    Result.failure(RuntimeException(response?.message))
                }
            } catch (e: Exception) {
                result = Result.failure(e)
            }
            // Emitting once, after the try/catch has set result on every path, gives observers
            // exactly one value per fetch.
            emit(result)
        }

}
