/*
 * Shows a full-screen dialog from the dialog_pay_out_time layout, with a confirm text view and a
 * close image. The Builder stores up to two listeners, and create() attaches each one to its view
 * only when it is non-null. The close image is tied to the cancel listener and the confirm view to
 * the confirm listener. Each handler dismisses the dialog before calling its listener, and the
 * back key cancels it while outside touches do not.
 */
package com.solvivia.toclient.function.base

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.solvivia.toclient.R

class PayOutTimeDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private var tvTitle: TextView? = null
    private var veritl: TextView? = null
    private var ivClose: ImageView? = null
    init {
        initView()
    }

    constructor(context: Context) : this(context, 0)

    fun initView() {
        setContentView(R.layout.dialog_pay_out_time)
        veritl = findViewById(R.id.tv_veritl)
        tvTitle = findViewById(R.id.tv_title)
        ivClose = findViewById(R.id.iv_close)
        setCancelable(true)
        // The back key cancels the dialog; a touch outside the content does not.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        // Resizing follows super.show(), so the match-parent window size applies each time it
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

    fun interface OnConfirmListener {

        fun onClick(dialog: Dialog)
    }

    fun interface OnCancelListener {

        fun onClick(dialog: Dialog)
    }

    class Builder(val context: Context, var confirmListener: OnConfirmListener? = null, var cancelListener: OnCancelListener? = null) {


        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun create(): PayOutTimeDialog {
            val dialog = PayOutTimeDialog(context, R.style.dialog)
             // The close image only works when a cancel listener is set; without one, tapping it
             // leaves the dialog open.
             if (cancelListener != null) {
                 dialog.ivClose?.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }
             if (confirmListener!= null) {
                 // The confirm listener runs after the dialog has been dismissed and receives that
                 // dialog.
                 dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }
    }

}
