/*
 * Shows a full-screen agreement dialog. Its body text gets coloured spans and click spans over the
 * two agreement titles inside a string resource. Both constructors build the views, so
 * Builder.create can set the title and confirm text and attach the cancel and confirm listeners.
 * The dialog can be cancelled with back, but touching outside it does not close it.
 */
package com.solvivia.toclient.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.solvivia.toclient.R
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.ui.widgets.TextClick2Privacy
import com.solvivia.toclient.ui.widgets.TextClick2User

class AgreeMentDialog : Dialog {
    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var tvTitle: TextView? = null
    private  var content: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    //点击确定回调接口
    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    //点击取消回调接口
    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

    /**
     * Runs from both constructors, so the view fields are already set when Builder.create reads
     * them.
     */
    fun initView() {
        setContentView(R.layout.dialog_agree)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)
        val str: String = SolviviaApplication.instance().getString(R.string.privacy_dialog)
        var spannable = SpannableString(str)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#3072F6"))
        // Both titles must appear in the resource, because indexOf returns -1 otherwise and
        // setSpan rejects the negative start.
        val indexS = str.indexOf("《隐私政策》", 0, false)
        val indexE = str.indexOf("《用户协议》", 0, false)
        // Adding 6 covers the four title characters plus the two brackets, because the end index
        // is exclusive. CharacterStyle.wrap makes a separate span object each time, since setting
        // the same span object a second time would only move it off the first title.
        spannable.setSpan(CharacterStyle.wrap(colorSpan), indexS, indexS + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(CharacterStyle.wrap(colorSpan), indexE, indexE + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(TextClick2User(), indexE, indexE + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(TextClick2Privacy(), indexS, indexS + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        content!!.text=spannable
        // Without LinkMovementMethod, taps on the text reach no clickable span.
        content!!.movementMethod=LinkMovementMethod.getInstance()

        //设置可以取消
        setCancelable(true)
        //设置触摸屏幕 Dialog不消失
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        // The full-screen size and the animation are applied again after each show.
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    //dialog全屏
    fun setDialogFullScreen() {
        val window: Window? = this.getWindow()
        // The dialog's window is asserted non-null here, and setting MATCH_PARENT on both axes
        // makes it fill the screen.
        window!!.setWindowAnimations(R.style.dialog)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    class Builder(val context: Context) {
        var title = ""
        var notice = ""
        var ver = ""
        //点击取消键的事件监听
        var cancelListener: OnCancelListener? = null

        //点击提交键的事件监听
        var confirmListener: OnConfirmListener? = null

        //设置提示内容
        fun setContent(notice:String): Builder {
            this.notice = notice
            return this
        }
        fun setTitle_2(title: String): Builder {
            this.title = title
            return this
        }
        fun setVer_2(ver: String): Builder {
            this.ver = ver
            return this
        }

        //事件监听
        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        //监听取消键
        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        //创建dialog
        fun create(): AgreeMentDialog { //获取自定义样式的dialog构造
            // The constructor has already run initView, so title and veritl are set before their
            // text is assigned below.
            val dialog =
                AgreeMentDialog(
                    context,
                    R.style.dialog
                )
            //设置标题文本
            dialog.tvTitle?.setText(title)
            dialog.veritl?.setText(ver)
            //取消事件
            if (cancelListener != null && dialog?.cancel != null) {
                dialog?.cancel!!.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }
            //确定事件
            if (confirmListener != null && dialog?.veritl != null) {
                dialog?.veritl!!.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }


    }
}
