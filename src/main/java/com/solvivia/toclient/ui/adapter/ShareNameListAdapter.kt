/*
 * Binds each IntroduceRelation to a row with name, time and status, hiding the divider on the last
 * row and colouring the status by its value.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.IntroduceRelation

class ShareNameListAdapter : BaseQuickAdapter<IntroduceRelation, BaseViewHolder>(R.layout.item_share_name_list) {
  override fun convert(helper: BaseViewHolder, item: IntroduceRelation) {
    helper.setText(R.id.tv_name, item.newCustomerName)
    helper.setText(R.id.tv_time,  item.createTime)
    val tvState = helper.getView<TextView>(R.id.tv_state)
    val root = helper.getView<TextView>(R.id.tv_line)
    // Only the last index in mData loses its divider; the else branch restores it when a recycled
    // view moves to another position.
    if (helper.getLayoutPosition() == mData.size - 1) {
      root.setVisibility(View.GONE)
    } else {
      root.setVisibility(View.VISIBLE)
    }
    tvState.text = item.status
    // Only exact matches of these two status strings get the first colour; any other value gets
    // the second.
    if ("待装机" == item.status || "已签约" == item.status) {
      tvState.setTextColor(mContext.getResources().getColor(R.color.color_FFFA4901))
    } else {
      tvState.setTextColor(mContext.getResources().getColor(R.color.color_ff3333))
    }

  }

}
