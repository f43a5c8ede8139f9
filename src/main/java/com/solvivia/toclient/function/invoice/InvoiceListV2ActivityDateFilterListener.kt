/*
 * Shows the payment date range picked in the invoice list's date dialog and refreshes the list
 * with it. Each callback writes the activity's two date fields, restyles the tvDate label and the
 * ivType2 arrow, and then calls onRefushData, so the reload always sees the new values.
 */
package com.solvivia.toclient.function.invoice

import com.solvivia.toclient.R
import com.solvivia.toclient.dialog.ChooseInvoiceDateDialog

import java.text.SimpleDateFormat
import java.util.Date

class InvoiceListV2ActivityDateFilterListener(private val activity: InvoiceListV2Activity) : ChooseInvoiceDateDialog.ClickListenerInterface {
    override fun clickTab(startTime: Long, endTime: Long) {
        val smpDdMm = SimpleDateFormat("MM/dd")
        val startTimeStr = smpDdMm.format(Date(startTime))
        val endTimeStr = smpDdMm.format(Date(endTime))
        // The label uses the short pattern, for example "MM/dd-MM/dd", while the fields below get
        // "yyyy-MM-dd" for the query. Both use the device's default time zone.
        activity.binding.tvDate.text = "$startTimeStr-$endTimeStr"
        activity.binding.tvDate.setTextColor(activity.resources.getColor(R.color.colorPrimary))
        val smpDdMm2 = SimpleDateFormat("yyyy-MM-dd")
        activity.collectionStartTime = smpDdMm2.format(Date(startTime))
        activity.collectionEndTime = smpDdMm2.format(Date(endTime))
        activity.binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
        activity.onRefushData()
    }

    override fun clickReset() {
        // An empty string for both fields means no date filter on the next load. The label, colour
        // and icon go back to their unselected state.
        activity.collectionStartTime = ""
        activity.collectionEndTime = ""
        activity.binding.tvDate.text = "回款时间"
        activity.binding.tvDate.setTextColor(activity.resources.getColor(R.color.color_666666))
        activity.binding.ivType2.setImageResource(R.drawable.icon_approval_right)
        activity.onRefushData()
    }
}
