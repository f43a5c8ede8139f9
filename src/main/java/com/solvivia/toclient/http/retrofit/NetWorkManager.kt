/*
 * Wraps the Api service so each request becomes a suspend function returning the awaited response,
 * which Repositoy calls from coroutines.
 */
package com.solvivia.toclient.http.retrofit

import com.solvivia.toclient.http.extention.await
import com.solvivia.toclient.http.requestapi.Api

object NetWorkManager {

    /**
     * Created once on first access of the object and shared by every request below.
     */
    private val callService: Api = SolviviaClient.getInstance().create(Api::class.java)

    suspend fun listRepair(params: Map<String, Any>) =
        callService.listRepair(params).await()

    suspend fun showRepairDetail(id: Int) =
        callService.showRepairDetail(id).await()

    suspend fun listBill(params: HashMap<String, Any>) =
        callService.listUserBill(params).await()

    suspend fun billDetail(billId: Int) =
        callService.showBillDetail(billId).await()

}
