/*
 * Lists mailing addresses with the receiver's name, phone, a region line joined from state, city
 * and district, and the street address. Tapping the top area opens InvoiceHeaderStoreActivity for
 * this address id with type 1. Tapping the bottom area opens MailingActivity with the same id.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.invoice.InvoiceHeaderStoreActivity
import com.solvivia.toclient.function.invoice.MailingActivity
import com.solvivia.toclient.http.bean.Express

class InvoicePostAddressAdapter : BaseQuickAdapter<Express, BaseViewHolder>(R.layout.item_invoice_post_address) {
    override fun convert(helper: BaseViewHolder, item: Express) {
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        tv_title.text = item.receiverName
        helper.setText(R.id.tv_phone,item.receiverPhone)
        helper.setText(R.id.tv_company,item.state + item.city + item.district)
        helper.setText(R.id.tv_taxy,item.address)

        helper.getView<ConstraintLayout>(R.id.cc_top).setOnClickListener {
            InvoiceHeaderStoreActivity.jump(mContext,item.id,type = 1)
        }
        helper.getView<ConstraintLayout>(R.id.cc_bottom).setOnClickListener {

            MailingActivity.jump(mContext,item.id)
        }


    }
}
