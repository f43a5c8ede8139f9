package com.solvivia.toclient.function.record

import kotlinx.coroutines.CoroutineScope

// Coroutine body that commits the signature bytes
internal class RepairRecordDetailActivityCommitSignBlock(
    private val activity: RepairRecordDetailActivity,
    private val byteArray: ByteArray?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the signature bytes on; they are non-null here, as the caller's !! on the same array
     * has already thrown when the extra is missing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommitSign(byteArray!!)
    }
}
