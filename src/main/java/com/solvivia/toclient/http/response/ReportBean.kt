/*
 * Pairs a survey id with its list of ReportListBean entries.
 */
package com.solvivia.toclient.http.response

data class ReportBean(
    val list: List<ReportListBean>,
    val surveyId: String
)
