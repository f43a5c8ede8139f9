/*
 * Wraps one InvoiceHeader read-only; unlike a data class, equality is identity-based.
 */
package com.solvivia.toclient.rxbus.event

import com.solvivia.toclient.http.bean.InvoiceHeader

class ChooseInvoiceHeaderEvent(val header: InvoiceHeader)
