/*
 * Generic page wrapper holding page number, size, total and typed records.
 */
package com.solvivia.toclient.http.bean

data class BasePagerData<T>(val pageNo: Int,
                          val pageSize: Int,
                          val total: Long,
                          val records: List<T>)
