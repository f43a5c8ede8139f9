/*
 * Immutable lease-bill summary: lease type, two id strings and a nullable tree list.
 */
package com.solvivia.toclient.http.bean

data class LeaseBillInfoBean(
    val leaseBillTreeVos: List<LeaseBillTreeVo>?,
    val leaseType: String,
    val norSourceIds: String,
    val sourceIdsStr: String
)
