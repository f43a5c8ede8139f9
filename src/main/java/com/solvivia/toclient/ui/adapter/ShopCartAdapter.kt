/*
 * Renders each LeaseBillTreeVo as a selectable group whose lease bill lines appear in a nested
 * ShopCartItemAdapter, keeping the group's parentIsChoose flag consistent with each line's
 * isChoose flag. Tapping a line, through either the BtnClick itemClick callback or the nested
 * adapter's item click, toggles that line. Tapping the cc_top header toggles the whole group.
 * After each change both adapters are refreshed and a RefushPriceEvent is posted on the default
 * EventBus so subscribers can recompute the price.
 */
package com.solvivia.toclient.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.LeaseBillLine
import com.solvivia.toclient.http.bean.LeaseBillTreeVo
import com.solvivia.toclient.rxbus.event.RefushPriceEvent
import org.greenrobot.eventbus.EventBus

class ShopCartAdapter : BaseQuickAdapter<LeaseBillTreeVo, BaseViewHolder>(R.layout.item_shop_cart) {
  override fun convert(helper: BaseViewHolder, item: LeaseBillTreeVo) {
    if (item.parentIsChoose) {
      helper.setImageResource(R.id.iv_choose,R.drawable.icon_check_invoice)
    } else {
      helper.setImageResource(R.id.iv_choose,R.drawable.icon_invoice_uncheck)
    }

    val rvLists = helper.getView<RecyclerView>(R.id.rv_lists)
    // The layout manager is set only once per recycled view, but a fresh inner adapter is built on
    // every bind.
    if (rvLists.getLayoutManager() == null) {
      rvLists.layoutManager=(LinearLayoutManager(mContext))
    }
    // Captured because inside the anonymous listener object `this` would refer to that object, not
    // to this adapter.
    val shopCartAdapter=this
    val adapter = ShopCartItemAdapter()
    adapter.setClick(object : ShopCartItemAdapter.BtnClick {
      override fun itemClick(mItemData: LeaseBillLine) {
        // Unchecking any line also clears the group flag, since the group is no longer fully
        // selected.
        if (mItemData.isChoose) {//选中状态
          mItemData.isChoose=(false)
          item.parentIsChoose=(false)
          adapter.notifyDataSetChanged()
          shopCartAdapter.notifyDataSetChanged()
          EventBus.getDefault().post(RefushPriceEvent())
        } else {
          mItemData.isChoose=(true)
          //判断是全选中
          var list=arrayOf<LeaseBillLine>().toMutableList()
          for (billLine in item.leaseBillLines) {
            if (billLine.isChoose) {
              list.add(billLine)
            }
          }
          if (list.size == item.leaseBillLines.size) {
            item.parentIsChoose=(true)
          }
          adapter.notifyDataSetChanged()
          shopCartAdapter.notifyDataSetChanged()
          EventBus.getDefault().post(RefushPriceEvent())
        }
      }

      override fun itemAddClick(mItemData: LeaseBillLine) {
      }

      override fun itemCountClick(mItemData: LeaseBillLine) {
      }

      override fun itemMinClick(mItemData: LeaseBillLine) {
      }
    })
    // This repeats the itemClick toggle for a tap on the nested row, reading the line from that
    // adapter's data by position.
    adapter.setOnItemClickListener(OnItemClickListener { adapterTop, _, position ->
      var billLine=adapterTop.data[position] as LeaseBillLine
      if (billLine.isChoose) {//选中状态
        billLine.isChoose=(false)
        item.parentIsChoose=(false)
        adapterTop.notifyDataSetChanged()
        shopCartAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(RefushPriceEvent())
      } else {
        billLine.isChoose=(true)
        //判断是全选中
        var list=arrayOf<LeaseBillLine>().toMutableList()
        for (billLine2 in item.leaseBillLines) {
          if (billLine2.isChoose) {
            list.add(billLine2)
          }
        }
        if (list.size == item.leaseBillLines.size) {
          item.parentIsChoose=(true)
        }
        adapterTop.notifyDataSetChanged()
        shopCartAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(RefushPriceEvent())
      }
    })
    adapter.bindToRecyclerView(rvLists)
    adapter.setNewData(item.leaseBillLines)

    val ccTop = helper.getView<ConstraintLayout>(R.id.cc_top)
    // Toggles the group flag and forces every line to the same state, so line and group flags
    // agree afterwards.
    ccTop.setOnClickListener() {
      if (item.parentIsChoose) {
        item.parentIsChoose=(false)
        for (billLine in item.leaseBillLines) {//子条目全部置为false
          billLine.isChoose=(false)
        }
      } else {
        //设置自己为选中
        item.parentIsChoose=(true)
        //子条目全部置为true
        for (billLine in item.leaseBillLines) {
          billLine.isChoose=(true)
        }
      }
      adapter.notifyDataSetChanged()
      shopCartAdapter.notifyDataSetChanged()
      EventBus.getDefault().post(RefushPriceEvent())
    }
  }

}
