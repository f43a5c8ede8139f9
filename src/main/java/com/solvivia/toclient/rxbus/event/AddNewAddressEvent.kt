/*
 * Stateless marker class; its type alone carries meaning, with no fields.
 */
package com.solvivia.toclient.rxbus.event

class AddNewAddressEvent
