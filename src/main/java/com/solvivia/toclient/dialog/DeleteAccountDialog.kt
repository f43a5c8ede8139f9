/*
 * Full-screen confirmation dialog for deleting an account, built through its nested Builder. Each
 * constructor inflates the layout and looks up its text views, so the views already exist when
 * create attaches the click handlers. Each handler dismisses the dialog first and then passes it
 * to the matching listener. Every call to show stretches the window to fill the screen.
 */
package com.solvivia.toclient.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.toclient.R

/**
 *  description : 删除账号弹窗
 */
class DeleteAccountDialog : Dialog {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    class Builder(
        val context: Context,
        var confirmListener: OnConfirmListener? = null,
        var cancelListener: OnCancelListener? = null
    ) {

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        /**
         * Listeners are read only here, so setting one after create has no effect on the returned
         * dialog. A null listener leaves its text view without any click handler.
         */
        fun create(): DeleteAccountDialog {
            val dialog = DeleteAccountDialog(context, R.style.dialog)
            if (cancelListener != null) {
                dialog.cancel?.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }

            if (confirmListener != null) {
                dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }
    }

    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var content: TextView? = null
    private var tvTitle: TextView? = null

    fun initView(): kotlin.Unit {
        setContentView(R.layout.dialog_delete_acconut)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)
        // The back key can still close the dialog, but that path skips cancelListener, which hooks
        // only the cancel text view's click. A touch outside the dialog does nothing.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        // This runs after super.show, so the full-screen layout is applied on every show, not only
        // the first.
        this.setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 设置对话框全屏显示
     */
    fun setDialogFullScreen() {
        this.window!!.setWindowAnimations(R.style.dialog)
        this.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     *  回调
     */
    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    /**
     *  回调
     */
    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }
}
