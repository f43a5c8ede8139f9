/*
 * Holds no data; as a plain class, two separate instances never compare equal.
 */
package com.solvivia.toclient.rxbus.event

class BillPayResultEvent
