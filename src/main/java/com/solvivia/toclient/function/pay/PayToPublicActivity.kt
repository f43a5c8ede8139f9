/*
 * Shows the bank-transfer payment screen, where three tip texts can each be copied and a button
 * opens the chat screen. findControls() binds the lateinit views, and setListener() attaches the
 * handlers, so findControls() has to run first. Each copy control reads its matching tip's text at
 * click time and passes it to CommonUtils.copy.
 */
package com.solvivia.toclient.function.pay

import android.widget.Button
import android.widget.TextView
import android.view.View
import com.solvivia.toclient.R
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.message.ChatActivity
import com.solvivia.toclient.utils.CommonUtils

class PayToPublicActivity: BaseActivity() {
    override fun setContent() {
        super.setContent()
        setContentView(R.layout.activity_pay_to_public)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title!!.setText("银行卡转账付款")
    }

    private lateinit var  tip1 :TextView
    private lateinit var  tip2 :TextView
    private lateinit var  tip3 :TextView
    private lateinit var  copyTip1 :View
    private lateinit var  copyTip2 :View
    private lateinit var  copyTip3 :View
    private lateinit var  btn :Button
    override fun findControls() {
        super.findControls()
        // Each !! throws at once if the layout lacks that id, rather than failing later in a click
        // handler.
        btn=findViewById(R.id.btn)!!
        tip1=findViewById(R.id.tip1)!!
        tip2=findViewById(R.id.tip2)!!
        tip3=findViewById(R.id.tip3)!!
        copyTip1=findViewById(R.id.copyTip1)!!
        copyTip2=findViewById(R.id.copyTip2)!!
        copyTip3=findViewById(R.id.copyTip3)!!
    }

    override fun setListener() {
        super.setListener()
        btn.setOnClickListener {
            ChatActivity.startChatActivity(this)
        }
        copyTip1.setOnClickListener {
            // The text is read when the click happens, not when the listener is set, so later
            // changes to the tip are copied too.
            CommonUtils.copy(this,tip1.text.toString())
        }
        copyTip2.setOnClickListener {
            CommonUtils.copy(this,tip2.text.toString())
        }
        copyTip3.setOnClickListener {
            CommonUtils.copy(this,tip3.text.toString())
        }
    }
}
