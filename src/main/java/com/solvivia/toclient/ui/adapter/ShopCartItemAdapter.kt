/*
 * Binds one LeaseBillLine as a checkable row showing its outstanding amount and a flow of text
 * tags built from the line's fields, drawn by a nested TipsGridAdapter. Clicks on the tags and on
 * the add, minus and count views are forwarded to the BtnClick given to setClick. If no listener
 * has been set, these clicks do nothing.
 */
package com.solvivia.toclient.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.LeaseBillLine
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils

class ShopCartItemAdapter : BaseQuickAdapter<LeaseBillLine, BaseViewHolder>(R.layout.item_choose_bill_fot_pay_item_list2) {
  var mClicker: BtnClick? = null
  override fun convert(helper: BaseViewHolder, item: LeaseBillLine) {
    if (item.isChoose) {
      helper.setImageResource(R.id.iv_check,R.drawable.icon_check_invoice)
    } else {
      helper.setImageResource(R.id.iv_check,R.drawable.icon_invoice_uncheck)
    }
    helper.setText(R.id.tv_need_pay,  "￥"+item.uncollectedAmount)
    val rvTips = helper.getView<RecyclerView>(R.id.rv_tips)
    // The flow layout and 12dp spacing are added only on first bind, so recycled views do not
    // stack decorations.
    if (rvTips.getLayoutManager() == null) {
      rvTips.layoutManager = FlowLayoutManager()
      rvTips.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(mContext, 12f)))
    }
    val adapter = TipsGridAdapter()
    adapter.bindToRecyclerView(rvTips)
    // A tap on a tag or on its child view counts as a tap on the line itself.
    adapter.setOnItemClickListener { _, _, _ ->
      mClicker?.itemClick(item)
    }
    adapter.setOnItemChildClickListener { _, _, _ ->
      mClicker?.itemClick(item)
    }
    // The tags are the line's collection period, payment method, device, status and any rent-free
    // amount or pause days, as on the bill choosing screen.
    val tips = mutableListOf<String>()
    tips.add("回款周期：" + item.collectionStartTime + " 至 " + item.collectionEndTime)
    tips.add("付款方式：" + item.paymentMethod + "月")
    tips.add(item.equipmentNo)
    // Status codes 1 to 4 each add one tag and any other value adds none. Code 3 includes
    // overdueDays, which TipsGridAdapter highlights.
    if (item.status == "1") {
      tips.add("已还款")
    } else if (item.status == "2") {
      tips.add("待还款")
    } else if (item.status == "3") {
      tips.add("已逾期" + item.overdueDays + "天")
    } else if (item.status == "4") {
      tips.add("坏账")
    }
    // The rent-free amount and pause days are added only when they differ from the string "0".
    if ("0" != item.freeAmount) {
      tips.add("免租金额：" + item.freeAmount)
    }
    if ("0" != item.pauseDays) {
      tips.add("暂停天数：" + item.pauseDays)
    }
    adapter.setNewData(tips)

    val ivAdd = helper.getView<ImageView>(R.id.iv_add)
    ivAdd.setOnClickListener() {
      mClicker?.itemAddClick(item)
    }

    val ivMin = helper.getView<ImageView>(R.id.iv_min)
    ivMin.setOnClickListener() {
      mClicker?.itemMinClick(item)
    }

    val tVCount = helper.getView<TextView>(R.id.tv_count)
    tVCount.setOnClickListener() {
      mClicker?.itemCountClick(item)
    }
  }

  /**
   * 多条目中的监听
   */
  interface BtnClick {
    /**
     * Only itemClick is fired from the tag list; the other three come from the iv_count, iv_add
     * and iv_min views.
     */
    fun itemClick(mItemData: LeaseBillLine)
    fun itemCountClick(mItemData: LeaseBillLine)
    fun itemAddClick(mItemData: LeaseBillLine)
    fun itemMinClick(mItemData: LeaseBillLine)
  }

  //设置条目按钮的点击监听
  fun setClick(listener: BtnClick) {
    // Holds a single listener, and a later call replaces the earlier one.
    mClicker=listener
  }

}
