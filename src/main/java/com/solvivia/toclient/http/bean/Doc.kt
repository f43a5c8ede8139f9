/*
 * Read-only record pairing a file's name with its URL and id, all kept as strings.
 */
package com.solvivia.toclient.http.bean

data class Doc(
    val fileName: String,
    val fileUrl: String,
    val fileId: String
)
