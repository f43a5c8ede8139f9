/*
 * Binds each tag string to tv_postname, giving tags with the overdue marker the FA4901 background
 * and colour and all others the gray style.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

class TipsGridAdapter : BaseQuickAdapter<String,  BaseViewHolder>(R.layout.item_tips_gird) {
  override fun convert(helper: BaseViewHolder, item: String) {
    helper.setText(R.id.tv_postname,  item)
    val tvPostname = helper.getView<TextView>(R.id.tv_postname)
    // This is a substring check, so it matches the overdue tag whatever day count follows.
    if(item.contains("已逾期")){
      tvPostname.setBackgroundResource(R.drawable.bg_2dp_fa4901)
      tvPostname.setTextColor(mContext.resources.getColor(R.color.color_FFFA4901))
    }else{
      tvPostname.setBackgroundResource(R.drawable.bg_2dp_gray)
      tvPostname.setTextColor(mContext.resources.getColor(R.color.color_666666))
    }
  }

}
