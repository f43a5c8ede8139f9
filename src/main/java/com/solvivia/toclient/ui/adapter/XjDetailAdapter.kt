/*
 * Binds each Record4 as a store row with two nested lists: labels in an XjrecordGridAdapter and
 * signed images in an XjDetailImageAdapter. Clicks on a label, or on a child view of an image, are
 * forwarded to this adapter's own onItemClickListener with the outer row's view and position. The
 * host therefore handles them as a click on the store row. A status code sets the state text and
 * its colour.
 */
package com.solvivia.toclient.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.Record4
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItem5CountGirdDecoration
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import android.widget.TextView

class XjDetailAdapter : BaseQuickAdapter<Record4, BaseViewHolder>(R.layout.item_xj_detail_list) {
  override fun convert(helper: BaseViewHolder, item: Record4) {
    helper.setText(R.id.tv_name, item.storeName)
    val rvTips = helper.getView<RecyclerView>(R.id.rv_tips)
    // Layout managers and spacing decorations are added only when the recycled RecyclerView has
    // none, so spacing is not duplicated.
    if (rvTips.getLayoutManager() == null) {
      rvTips.layoutManager = FlowLayoutManager()
      rvTips.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(mContext, 6f)))
    }
    val adapter = XjrecordGridAdapter()
    adapter.bindToRecyclerView(rvTips)
    adapter.setNewData(item.labelNameList)

    val rvImgs = helper.getView<RecyclerView>(R.id.rv_imgs)
    val adapterImage = XjDetailImageAdapter()
    if (rvImgs.getLayoutManager() == null) {
      rvImgs.layoutManager = FlowLayoutManager()
      rvImgs.addItemDecoration(SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(mContext, 12f)))
    }
    rvImgs.adapter=adapterImage
    // Passes the outer row's layoutPosition read at click time, not the position inside the nested
    // list.
    adapterImage.setOnItemChildClickListener { _, _, _ ->
      onItemClickListener.onItemClick(this, helper.itemView, helper.layoutPosition)
    }
    adapter.setOnItemClickListener { _, _, _ ->
      onItemClickListener.onItemClick(this, helper.itemView, helper.layoutPosition)
    }
    adapterImage.setNewData(item.signUrlList)

    val tvState = helper.getView<TextView>(R.id.tv_state)
    // Only codes 0, 1 and 2 set the text and colour; any other value leaves whatever the recycled
    // view last showed.
    if("0"==item.status){
      tvState.text="待处理"
      tvState.setTextColor(Color.parseColor("#FA4901"))
    }else if("1"==item.status){
      tvState.text="已完成"
      tvState.setTextColor(Color.parseColor("#333333"))
    }else if("2"==item.status){
      tvState.text="已取消"
      tvState.setTextColor(Color.parseColor("#333333"))
    }
  }
}
