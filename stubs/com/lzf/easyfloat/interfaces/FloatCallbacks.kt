// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.FloatCallbacks): the callbacks a caller
// registers with registerCallback { ... }; touchEvent gets every touch that reaches the float.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    var builder: Builder? = null

    class Builder {
        internal var touchEvent: ((View, MotionEvent) -> Unit)? = null

        fun touchEvent(action: (view: View, event: MotionEvent) -> Unit) {
            touchEvent = action
        }
    }
}
