/*
 * Carries orderTimeType and status as immutable Ints; both must be supplied.
 */
package com.solvivia.toclient.rxbus.event

class ClassificationEventTab4(val orderTimeType: Int,
                              val status: Int)
