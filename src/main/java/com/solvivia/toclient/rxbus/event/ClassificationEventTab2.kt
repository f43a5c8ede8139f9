/*
 * Same two Int fields as ClassificationEventTab1, yet a separate type that cannot be swapped for
 * it.
 */
package com.solvivia.toclient.rxbus.event

class ClassificationEventTab2(val orderTimeType: Int,
                              val status: Int)
