/*
 * Shows a full-screen notice dialog with a title, a body text and two tappable text views,
 * assembled through the nested Builder. The Builder only stores strings and optional listeners;
 * create() constructs the dialog, whose init block has already inflated the layout and looked up
 * the views, then copies the texts in and attaches click handlers. Each handler dismisses the
 * dialog before calling its listener. The full-screen size is applied in show(), so it takes
 * effect on every display.
 */
package com.solvivia.toclient.function.base

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.solvivia.toclient.R

/**
 * The init block runs during construction, so the view fields are filled before create() writes
 * texts into them.
 */
class BaseNoticeDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var content: TextView? = null
    private var tvTitle: TextView? = null
    init {
        initView()
    }

    /**
     * Theme 0 lets the platform pick the context's default dialog theme; create() never uses this
     * constructor.
     */
    constructor(context: Context) : this(context, 0)

    fun initView() {
        setContentView(R.layout.dialog_base_notice)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        // Sizing runs after super.show(), so the match-parent layout and the animation style are
        // applied to the window being shown.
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

    fun interface OnConfirmListener {

        fun onClick(dialog: Dialog)
    }

    fun interface OnCancelListener {

        fun onClick(dialog: Dialog)
    }

    /**
     * title has no default and must be given up front. ver is the text shown on the confirm view
     * and defaults to empty, like notice.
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

        fun create(): BaseNoticeDialog {
            val dialog = BaseNoticeDialog(context, R.style.dialog)
            // Safe calls leave a text unset if the layout lacks that id.
            dialog.content?.text = notice
            dialog.tvTitle?.text = title
            dialog.veritl?.text = ver
            // With no cancel listener, no handler is attached, so tapping the cancel view does not
            // dismiss the dialog.
            if (cancelListener != null) {
                dialog.cancel?.setOnClickListener {
                    dialog.dismiss()
                    // The listener receives the dialog after it has already been dismissed.
                    cancelListener!!.onClick(dialog)
                }
            }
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
