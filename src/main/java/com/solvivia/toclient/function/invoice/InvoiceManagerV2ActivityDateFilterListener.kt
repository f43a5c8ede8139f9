/*
 * Handles the date dialog for the invoice manager screen. It writes the chosen range into the
 * activity's collectionStartTime and collectionEndTime fields and the tvDate label, then reloads
 * through onRefushData. The steps match the invoice list listener, except that no arrow icon is
 * changed here.
 */
package com.solvivia.toclient.function.invoice

import com.solvivia.toclient.R
import com.solvivia.toclient.dialog.ChooseInvoiceDateDialog

import java.text.SimpleDateFormat
import java.util.Date

class InvoiceManagerV2ActivityDateFilterListener(private val activity: InvoiceManagerV2Activity) : ChooseInvoiceDateDialog.ClickListenerInterface {
    // Throws NullPointerException if the dialog passes a null bound.
    ///选择时间后的刷新
    override fun clickTab(startTime: Long, endTime: Long) {
        // The "MM/dd" pattern is used only for the label text. The "yyyy-MM-dd" values are the
        // ones the activity sends when it reloads.
        val smpDdMm = SimpleDateFormat("MM/dd")
        val startTimeStr = smpDdMm.format(Date(startTime))
        val endTimeStr = smpDdMm.format(Date(endTime))
        activity.binding.tvDate.text="$startTimeStr-$endTimeStr"
        activity.binding.tvDate.setTextColor(activity.resources.getColor(R.color.colorPrimary))
        val smpDdMm2 = SimpleDateFormat("yyyy-MM-dd")
        activity.collectionStartTime = smpDdMm2.format(Date(startTime))
        activity.collectionEndTime = smpDdMm2.format(Date(endTime))
        activity.onRefushData()

    }

    ///清空选择时间刷新数据
    override fun clickReset() {
        // Blank strings clear the filter before the refresh, and the label goes back to its grey
        // default text.
        activity.collectionStartTime = ""
        activity.collectionEndTime = ""
        activity.binding.tvDate.text="回款时间"
        activity.binding.tvDate.setTextColor(activity.resources.getColor(R.color.color_666666))
        activity.onRefushData()
    }


}
