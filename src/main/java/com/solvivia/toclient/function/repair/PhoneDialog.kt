/*
 * A full-screen dialog with a confirm and a cancel text view; every click goes through onClick,
 * which passes a confirm tap to veritlClickListener with 0 and dismisses on cancel.
 */
package com.solvivia.toclient.function.repair

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.toclient.R
import com.solvivia.toclient.contract.BaseItemClickListener
import com.solvivia.toclient.function.base.BaseDialog

class PhoneDialog(context: Context) : BaseDialog(context, R.style.dialog) {
    private lateinit var cancel: TextView
    private lateinit var veritl: TextView

    override fun init() {
        setContentView(R.layout.dialog_phone)
        cancel = findViewById<TextView>(R.id.tv_cancel)!!
        veritl = findViewById<TextView>(R.id.tv_veritl)!!
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_veritl)!!.setOnClickListener(this)
        findViewById<ViewGroup>(R.id.dialogBg)!!.setOnClickListener(this)
        setCancelable(true)
        // The back key can close the dialog, but a touch outside its window cannot.
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The dialog does not dismiss itself here; closing after confirm is left to the
            // listener.
            R.id.tv_veritl -> veritlClickListener?.onClick(0)
            R.id.tv_cancel -> dismiss()
        }
    }

    override fun show() {
        super.show()
        // Full-screen sizing is applied each time the dialog is shown.
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Set by the caller; while it is null, the confirm tap does nothing.
     */
    var veritlClickListener: BaseItemClickListener? = null
}
