/*
 * No fields or methods; the class type itself is the only information.
 */
package com.solvivia.toclient.rxbus.event

class CloseChooseGoodsEvent
