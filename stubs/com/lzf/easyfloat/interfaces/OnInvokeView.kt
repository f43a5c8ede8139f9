// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnInvokeView): handed the float's inflated
// layout once it is shown.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
