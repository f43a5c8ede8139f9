/*
 * Holds one page of records of type T, with its page number, page size and total.
 */
package com.solvivia.toclient.http.bean

data class PageNoAndSizeData<T>(
    val pageNo:Int,
    val pageSize:Int,
    val total:Int,
    val records:List<T>
)
