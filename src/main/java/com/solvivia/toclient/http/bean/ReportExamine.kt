/*
 * Immutable examine record with numbered attributes, a creation time, its own id and a repair id.
 */
package com.solvivia.toclient.http.bean

/**
 * Every property is non-null, and the Any-typed ones accept values of any type.
 */
data class ReportExamine(
    val attr1: String,
    val attr10: Any,
    val attr11: Any,
    val attr12: Any,
    val attr13: Any,
    val attr14: Any,
    val attr15: Any,
    val attr16: Any,
    val attr17: Any,
    val attr2: String,
    val attr3: Any,
    val attr4: Any,
    val attr5: Any,
    val attr6: Any,
    val attr7: Any,
    val attr8: Any,
    val attr9: Any,
    val createTime: String,
    val id: Int,
    val repairId: Int,
    val reportId: Any
)
