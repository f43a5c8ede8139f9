/*
 * Works the same way as the plain notice dialog, with the same layout, Builder and listener
 * wiring, but overrides onBackPressed with an empty body. Even though the dialog is marked
 * cancelable, the back key therefore neither cancels nor dismisses it, and an outside touch is
 * also ignored. The dialog closes only through a tap on a view that has a listener wired in
 * create(), or through an explicit dismiss() call from the caller.
 */
package com.solvivia.toclient.function.base

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.solvivia.toclient.R

class BaseNoticeNoBackPressDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var content: TextView? = null
    private var tvTitle: TextView? = null
    init {
        initView()
    }

    /**
     * Theme 0 falls back to the context's default dialog theme; the Builder always passes
     * R.style.dialog instead.
     */
    constructor(context: Context) : this(context, 0)

    fun initView() {
        setContentView(R.layout.dialog_base_notice)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)
        // This flag has no effect on the back key here, because onBackPressed below is overridden
        // and never calls super.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        // Applied after super.show(), so the full-screen layout takes effect each time the dialog
        // appears.
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }


    fun setDialogFullScreen() {
        val window = window!!
        window.setWindowAnimations(R.style.dialog)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    // Back key is ignored
    override fun onBackPressed() {
    }

    fun interface OnConfirmListener {

        fun onClick(dialog: Dialog)
    }

    fun interface OnCancelListener {

        fun onClick(dialog: Dialog)
    }

    /**
     * title must be supplied when the Builder is constructed. ver and notice default to empty, and
     * both listeners are optional.
     */
    class Builder(val context: Context, var ver: String = "", var title: String, var notice: String = "", var confirmListener: OnConfirmListener? = null, var cancelListener: OnCancelListener? = null) {

        fun setContent(notice: String): Builder {
            this.notice = notice
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setVer(ver: String): Builder {
            this.ver = ver
            return this
        }

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun create(): BaseNoticeNoBackPressDialog {
            val dialog = BaseNoticeNoBackPressDialog(context, R.style.dialog)
            // The views are already bound by init, so these assignments take effect before the
            // dialog is shown.
            dialog.content?.text = notice
            dialog.tvTitle?.text = title
            dialog.veritl?.text = ver
            // Without this listener the cancel view has no click handler and does nothing when
            // tapped.
            if (cancelListener != null) {
                dialog.cancel?.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }
             // The confirm view displays ver and, when a listener is set, dismisses the dialog and
             // then calls the listener with it.
             if (confirmListener!= null) {
                 dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }
    }

}
