/*
 * Stateless class; any two instances compare unequal under default identity equality.
 */
package com.solvivia.toclient.rxbus.event

class MallPayFailEvent
