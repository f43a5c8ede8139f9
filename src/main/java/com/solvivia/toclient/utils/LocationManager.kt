/*
 * Requests a fixed set of runtime permissions and gets a single location fix through a lazily
 * created AMap location client. The client is built once, set to one-shot fixes that may use
 * cached locations, and then reused. Each getCurrentLocation call replaces the client's listener
 * and starts a new fix.
 */
package com.solvivia.toclient.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

object LocationManager {
     var needPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * The activity's permission-result callback receives this code for the request made below.
     */
    const val PERMISSON_REQUESTCODE = 0
    private var locationClientSingle: AMapLocationClient? = null

    fun requestLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, needPermissions, PERMISSON_REQUESTCODE)
    }

    fun getCurrentLocation(mContext:Context,locationSingleListener:AMapLocationListener)
    {
        if (null == locationClientSingle) {
            // The application context keeps this long-lived singleton from holding a reference to
            // an activity.
            locationClientSingle = AMapLocationClient(mContext.applicationContext)
            val locationOption = AMapLocationClientOption()
            locationOption.isOnceLocation = true
            locationOption.isLocationCacheEnable = true
            // Options are set only on the first call; later calls reuse the client unchanged.
            locationClientSingle?.setLocationOption(locationOption)
        }
        // 设置定位监听
        locationClientSingle?.setLocationListener(locationSingleListener)
        // 启动定位
        locationClientSingle?.startLocation()
    }
}
