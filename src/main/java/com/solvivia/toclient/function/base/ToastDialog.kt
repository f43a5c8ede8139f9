/*
 * Shows a notice string in a dialog whose window is stretched to match its parent in both
 * directions. Both constructors run initView, so the layout is inflated and the four text views
 * are looked up before any text can be set. The Builder only keeps a notice, and writes it into
 * the content view once create() has built the dialog with the dialog style.
 */
package com.solvivia.toclient.function.base

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.solvivia.toclient.R

class ToastDialog : Dialog {

    private var content: TextView? = null
    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var tvTitle: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }


    fun initView() {
        setContentView(R.layout.dialog_toast)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)
        // Back dismisses the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    fun myshow(notice: String) {
        super.show()
        setDialogFullScreen()
        content?.text = notice
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setDialogFullScreen() {
        // The !! throws if the dialog has no window.
        val dialogWindow = this.window!!
        dialogWindow.setWindowAnimations(R.style.dialog)
        dialogWindow.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    }

    class Builder(val context: Context, var notice: String = "") {
        fun setContent(notice: String): Builder {
            this.notice = notice
            return this
        }

        fun create(): ToastDialog {
            val dialog = ToastDialog(context, R.style.dialog)
            dialog.content?.text = notice
            return dialog
        }
    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }
}
