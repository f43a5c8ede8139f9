/*
 * Binds ChooseBean entries into item_choose_record_tab rows that show the name and a check or
 * uncheck icon, depending on ifChoose.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ChooseBean

class RecorfDetaidTabAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_record_tab) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {

        helper.setText(R.id.tv_name,item.name)

        var icCheck = helper.getView<ImageView>(R.id.iv_select1)
        // Both branches set the image, so a recycled row never keeps the check state of the item
        // it showed before.
        if (item.ifChoose){
            icCheck.setImageResource(R.drawable.icon_check)
        }else icCheck.setImageResource(R.drawable.icon_uncheck)
    }
}
