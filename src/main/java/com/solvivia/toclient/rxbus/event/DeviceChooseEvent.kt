/*
 * Holds one non-null MyequipmentBean reference in the read-only data property.
 */
package com.solvivia.toclient.rxbus.event

import com.solvivia.toclient.http.response.MyequipmentBean

class DeviceChooseEvent(val data: MyequipmentBean)
