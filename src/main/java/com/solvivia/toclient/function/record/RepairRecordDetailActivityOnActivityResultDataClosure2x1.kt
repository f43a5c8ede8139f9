package com.solvivia.toclient.function.record

import kotlinx.coroutines.CoroutineScope

// Coroutine body that commits the signature bytes
internal class RepairRecordDetailActivityOnActivityResultDataClosure2x1(
    private val activity: RepairRecordDetailActivity,
    private val byteArray: ByteArray?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the possibly-null signature bytes through unchanged; requestCommitSign decides what
     * null means.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommitSign(byteArray)
    }
}
