package com.solvivia.toclient.http.bean

/**
 * 预览合同
 */

data class PreViewContractData (
    val pdfTotalPages : Int,
    val status: Int,
    val name: String,
    val downloadUrl:String,
    val fileId:String,
)
