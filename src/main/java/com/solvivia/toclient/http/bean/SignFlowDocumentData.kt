/*
 * Wraps the list of Doc entries for a signing flow.
 */
package com.solvivia.toclient.http.bean

data class SignFlowDocumentData(
    val docs: List<Doc>
)
