/*
 * Shows a full-screen money-detail dialog whose content is fixed by its layout. It can be closed
 * with the close image, an outside touch or the back key. The Builder accepts only a confirm
 * listener, which create() attaches to the confirm view. That handler dismisses the dialog first
 * and then calls the listener.
 */
package com.solvivia.toclient.function.base

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.solvivia.toclient.R

class BottomMoneyDetailDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private var veritl: TextView? = null
    private var close: ImageView? = null

    init {
        initView()
    }

    constructor(context: Context) : this(context, 0)

    fun initView() {
        // The layout must contain iv_close; the !! below throws during construction if it does
        // not.
        setContentView(R.layout.dialog_bottom_money_detail)
        veritl = findViewById(R.id.tv_veritl)
        // The close image always dismisses the dialog, whether or not a listener was supplied.
        close = findViewById<ImageView>(R.id.iv_close)!!.apply {
            setOnClickListener {
                dismiss()
            }
        }
        setCancelable(true)
        // Unlike the notice dialogs, a touch outside the content closes this one.
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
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
     * Only a confirm listener can be set; with none, tapping the confirm view does nothing.
     */
    class Builder(val context: Context, var confirmListener: OnConfirmListener? = null) {


        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun create(): BottomMoneyDetailDialog {
            val dialog = BottomMoneyDetailDialog(context, R.style.dialog)
             if (confirmListener != null) {
                 dialog.veritl?.setOnClickListener {
                     dialog.dismiss()
                     confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }
    }

}
