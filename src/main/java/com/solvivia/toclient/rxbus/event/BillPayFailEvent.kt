/*
 * Field-free class whose type alone identifies it; equality is by identity.
 */
package com.solvivia.toclient.rxbus.event

class BillPayFailEvent
