/*
 * Captures List<ReportListBean> as a Gson TypeToken so that generic list parsing keeps its element
 * type.
 */
package com.solvivia.toclient.function.record

import com.solvivia.toclient.http.response.ReportListBean
import com.google.gson.reflect.TypeToken

class RepairRecordDetailActivityReportListType : TypeToken<List<ReportListBean>>() { }
