// Stand-in for EasyFloat (com.lzf.easyfloat.EasyFloat): a floating view over the current activity.
// EasyFloat.with(activity).setLayout(id, invokeView)...show() inflates the layout into a transparent
// frame (window-wide/high as setMatchParent says, the layout at the top for SidePattern.TOP) added on
// top of the activity's content view, hands the layout to invokeView and reports touches on the frame
// to the registered touchEvent. EasyFloat.dismiss() removes it. One float at a time: a new show()
// replaces the previous one. Show pattern, drag and animator are kept but not acted on.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import java.lang.ref.WeakReference

class EasyFloat {
    companion object {
        private var current: WeakReference<View>? = null

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        @JvmStatic
        fun dismiss() {
            val view = current?.get() ?: return
            current = null
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    class Builder(private val context: Context) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var widthMatch = false
        private var heightMatch = false
        private var sidePattern: SidePattern? = null
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var dragEnable = true
        private var animator: DefaultAnimator? = null
        private var callbacks: FloatCallbacks? = null

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        @JvmOverloads
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setAnimator(animator: DefaultAnimator?) = apply { this.animator = animator }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            callbacks = FloatCallbacks().also { it.builder = FloatCallbacks.Builder().apply(builder) }
        }

        fun show() {
            val activity = activityOf(context)
            val content = activity.findViewById<View>(android.R.id.content) as ViewGroup
            dismiss()
            val frame = FrameLayout(activity)
            val layout = LayoutInflater.from(activity).inflate(layoutId, frame, false)
            val gravity = if (sidePattern == SidePattern.TOP) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.TOP or Gravity.START
            (layout.layoutParams as FrameLayout.LayoutParams).gravity = gravity
            frame.addView(layout)
            // Returning false leaves the gesture unclaimed, so touchEvent gets only ACTION_DOWN,
            // and only for touches no view in the layout takes. EasyFloat reports every event of a
            // touch.
            frame.setOnTouchListener { v, event ->
                callbacks?.builder?.touchEvent?.invoke(v, event)
                false
            }
            content.addView(frame, FrameLayout.LayoutParams(
                if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity))
            current = WeakReference(frame)
            invokeView?.invoke(layout)
        }

        private fun activityOf(context: Context): Activity {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            throw IllegalStateException("EasyFloat needs an Activity context")
        }
    }
}
