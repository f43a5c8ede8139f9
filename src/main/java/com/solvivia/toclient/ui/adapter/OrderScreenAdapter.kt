/*
 * Binds each ChooseBean to a single text chip that shows its name, styled as selected or
 * unselected according to its ifChoose flag.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ChooseBean

class OrderScreenAdapter(val Context:Context) :
    BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_order_screen) {


    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.getView<TextView>(R.id.tvName).also {
            it.text=item.name
            // Both branches set the background and the text colour, so a recycled chip never keeps
            // the styling of the item bound to it before.
            if(item.ifChoose) {
                it.setBackgroundResource(R.drawable.bg_4dp_blue_solid)
                it.setTextColor(Color.parseColor("#FF1087E8"))
            }else{
                it.setBackgroundResource(R.drawable.bg_corner4dp_e6e6e6_bound)
                it.setTextColor(Color.parseColor("#FF333333"))
            }
        }

    }


}
