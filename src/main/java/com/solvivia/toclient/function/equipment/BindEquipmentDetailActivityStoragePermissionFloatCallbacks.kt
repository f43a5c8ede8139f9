/*
 * An EasyFloat callbacks builder block that dismisses the floating window when it gets any touch
 * event.
 */
package com.solvivia.toclient.function.equipment

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.FloatCallbacks

internal object BindEquipmentDetailActivityStoragePermissionFloatCallbacks : Function1<FloatCallbacks.Builder, Unit> {
    override fun invoke(builder: FloatCallbacks.Builder) {
        // 触摸浮窗时关闭
        builder.touchEvent { view, motionEvent ->
            EasyFloat.dismiss()
        }
    }
}
