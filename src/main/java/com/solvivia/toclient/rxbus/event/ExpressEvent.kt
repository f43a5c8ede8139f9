/*
 * Wraps one non-null scan result string, stored unchanged as scanresult.
 */
package com.solvivia.toclient.rxbus.event

class ExpressEvent(val scanresult: String)
