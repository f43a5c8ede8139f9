/*
 * Carries nothing beyond its type; no fields, and the constructor takes no arguments.
 */
package com.solvivia.toclient.rxbus.event

class MallRefrushAddressEvent
