/*
 * Holds two read-only Int values, orderTimeType and status, set at construction.
 */
package com.solvivia.toclient.rxbus.event

class ClassificationEventTab1(val orderTimeType: Int,
                                 val status: Int)
