/*
 * Wraps a list of Record6 entries in one records field.
 */
package com.solvivia.toclient.http.response

data class EvaluationLsitBean(
    val records: List<Record6>
)
