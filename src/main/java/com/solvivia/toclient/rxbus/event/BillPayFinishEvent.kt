/*
 * Empty class with no fields; instances differ only by reference identity.
 */
package com.solvivia.toclient.rxbus.event

class BillPayFinishEvent
