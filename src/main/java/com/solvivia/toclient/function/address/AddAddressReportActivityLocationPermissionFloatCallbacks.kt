/*
 * Function value that configures a FloatCallbacks.Builder so that any touch event on the floating
 * window calls EasyFloat.dismiss(), which closes it.
 */
package com.solvivia.toclient.function.address

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.FloatCallbacks

/**
 * Description: 摄像权限授权弹窗的触摸监听，触摸即关闭浮窗
 */
internal object AddAddressReportActivityLocationPermissionFloatCallbacks : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(p: FloatCallbacks.Builder) {
        p.touchEvent { _, _ ->
            EasyFloat.dismiss()
        }
    }
}
