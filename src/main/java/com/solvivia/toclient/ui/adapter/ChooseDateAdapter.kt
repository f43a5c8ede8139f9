/*
 * Lists ChooseBean names and colours each one by ifChoose, using colorPrimary when it is set and
 * color_ff3333 otherwise.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ChooseBean

class ChooseDateAdapter(val Context: Context) : BaseQuickAdapter<ChooseBean,BaseViewHolder> (R.layout.item_choose_select) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tvName,item.name)

        // Both branches set a colour, so a recycled row never keeps the colour of its previous
        // item.
        if (item.ifChoose)
        {
            helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.colorPrimary));
        }else{
            helper.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.color_ff3333));
        }

    }
}
