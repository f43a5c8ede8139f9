package com.solvivia.toclient.http

import androidx.lifecycle.LiveData
import com.solvivia.toclient.AppTestSupport
import com.solvivia.toclient.http.retrofit.Repositoy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Repositoy's LiveData: code "0" is a success with the data, any other code or an exception a failure. */
class RepositoyTest : AppTestSupport() {

    @Test
    fun codeZeroSucceedsOtherCodesAndExceptionsFail() {
        signIn()
        // Code "0" gives a success holding the data; here the first bill has id 1.
        assertEquals(1, first(Repositoy.listBill(hashMapOf("pageNo" to 1, "pageSize" to 10))).getOrThrow()!!.records[0].id)
        // Any other code gives a failure carrying the backend's message.
        assertEquals("记录不存在", first(Repositoy.billDetail(999)).exceptionOrNull()!!.message)
        // A request that cannot be written (JSON has no NaN) fails instead of crashing.
        assertTrue(first(Repositoy.listRepair(mapOf("pageNo" to Double.NaN))).exceptionOrNull() is IllegalArgumentException)
    }

    private fun <T> first(data: LiveData<Result<T>>): Result<T> {
        var got: Result<T>? = null
        // The observer is never removed; each LiveData here is observed once.
        data.observeForever { got = it }
        waitFor { got != null }
        return got!!
    }
}
