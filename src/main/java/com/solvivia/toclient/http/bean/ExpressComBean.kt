/*
 * Both name fields may be null, while lengthPre is a required Int.
 */
package com.solvivia.toclient.http.bean

data class ExpressComBean(
        val expressComCode: String?,
        val expressComName: String?,
        val lengthPre: Int
)
