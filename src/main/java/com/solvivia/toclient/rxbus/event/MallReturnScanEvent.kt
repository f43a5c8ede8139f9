/*
 * Stores a single non-null scanresult String; same shape as ExpressEvent but a separate type.
 */
package com.solvivia.toclient.rxbus.event

class MallReturnScanEvent(val scanresult: String)
