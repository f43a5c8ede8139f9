/*
 * Immutable holder of address parts, receiver contact, non-null coordinate strings and a default
 * flag.
 */
package com.solvivia.toclient.rxbus.event

class EditNewAddressEvent(val sheng: String, val shi: String, val qu: String, val address: String, val receiverName: String, val receiverMobile: String, val latitude: String, val longitude: String, val isDefault: Boolean)
