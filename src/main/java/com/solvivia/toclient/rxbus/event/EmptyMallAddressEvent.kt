/*
 * Empty marker type carrying no data, told apart only by its class.
 */
package com.solvivia.toclient.rxbus.event

class EmptyMallAddressEvent
