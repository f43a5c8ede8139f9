package com.solvivia.toclient.rxbus.event

import com.amap.api.maps.model.LatLng

//地图选点后刷新地址的通知
class RefushAddressEvent(val address: String,
                         val targetLL: LatLng,
                         val sheng: String,
                         val shi: String,
                         val qu: String,
                         val isDefault: Boolean)
