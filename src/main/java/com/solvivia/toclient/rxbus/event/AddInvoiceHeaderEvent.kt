/*
 * Holds one InvoiceHeaderBean, fixed at construction with no further state.
 */
package com.solvivia.toclient.rxbus.event

import com.solvivia.toclient.http.bean.InvoiceHeaderBean

class AddInvoiceHeaderEvent(val header: InvoiceHeaderBean)
