/*
 * Binds one lease bill group with a check mark and a nested list of its bill lines, keeping two
 * selection levels in step: the group's parentIsChoose and each line's isChoose. A header tap sets
 * or clears every line, a line tap toggles that line and updates the group flag, and each change
 * redraws both lists and posts a RefushPriceEvent on EventBus for a subscriber to recount. The
 * arrow toggles ifShow to fold the nested list. Selection lives on the bean objects, so it
 * persists across rebinds.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.LeaseBillLine
import com.solvivia.toclient.http.bean.LeaseBillTreeVo
import com.solvivia.toclient.rxbus.event.RefushPriceEvent

import org.greenrobot.eventbus.EventBus

/**
 * 封装的选择账单列表
 */
class ChooseBillForPayAdapter : BaseQuickAdapter<LeaseBillTreeVo, BaseViewHolder>(R.layout.item_choose_bill_due_list) {


    override fun convert(helper: BaseViewHolder, item: LeaseBillTreeVo) {
        // Same title rule as the unchosen list: status "3" or "4" appends "-已终止".
        if ("3".equals(item!!.status) || "4".equals(item!!.status)) {

            helper.setText(R.id.tv_title, item.storeName + "-已终止")

        } else {
            helper!!.setText(R.id.tv_title, item.storeName)
        }


        if (item.parentIsChoose) {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose_check)
        } else {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose_uncheck)
        }

        val tv_line = helper.getView<TextView>(R.id.tv_line)
        val rv_lists: RecyclerView = helper.getView(R.id.rv_lists)
        // The nested RecyclerView is reused across rebinds, so it gets its layout manager only
        // once.
        if (null == rv_lists!!.layoutManager) {
            val LayoutManager = LinearLayoutManager(mContext)
            rv_lists.layoutManager = LayoutManager
        }

        // A new child adapter is made on each bind; both click paths below run the same toggle
        // logic against the current group.
        val adapter = ChooseBillForPayItemListAdapter()
        adapter.setClick(object : ChooseBillForPayItemListAdapter.BtnClick {
            override fun itemClick(mItemData: LeaseBillLine) {
                // Clearing any line also clears the group flag, since the group is then no longer
                // fully selected.
                if (mItemData.isChoose) {
                    mItemData.isChoose = false
                    item.parentIsChoose = false
                    adapter.notifyDataSetChanged()
                    this@ChooseBillForPayAdapter.notifyDataSetChanged()
                    EventBus.getDefault().post(RefushPriceEvent())
                } else {
                    mItemData.isChoose = true
                    adapter.notifyDataSetChanged()
                    // The group is marked only when every line is chosen: with 3 lines, choosing a
                    // second leaves parentIsChoose as it was, and choosing the third sets it true.
                    var chiosedList: MutableList<LeaseBillLine> = mutableListOf()
                    for (leaseBillLinesBean in item.leaseBillLines) {
                        if (leaseBillLinesBean.isChoose) {
                            chiosedList.add(leaseBillLinesBean)
                        }
                    }

                    if (chiosedList.size == item.leaseBillLines.size) {
                        item.parentIsChoose = true
                    }
                    this@ChooseBillForPayAdapter.notifyDataSetChanged()
                    EventBus.getDefault().post(RefushPriceEvent())
                }
            }
        })
        // Row taps repeat the itemClick logic, reading the line from the child adapter's data at
        // the tapped position.
        adapter.setOnItemClickListener { adapter, view, position ->
            var mItemData = adapter.data[position] as LeaseBillLine
            if (mItemData!!.isChoose) {
                mItemData.isChoose = false
                item.parentIsChoose = false
                adapter.notifyDataSetChanged()
                this@ChooseBillForPayAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(RefushPriceEvent())
            } else {
                mItemData.isChoose = true
                adapter.notifyDataSetChanged()
                var chiosedList: MutableList<LeaseBillLine> = mutableListOf()
                for (leaseBillLinesBean in item.leaseBillLines) {
                    if (leaseBillLinesBean.isChoose) {
                        chiosedList.add(leaseBillLinesBean)
                    }
                }

                if (chiosedList.size == item.leaseBillLines.size) {
                    item.parentIsChoose = true
                }
                this@ChooseBillForPayAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(RefushPriceEvent())
            }
        }

        adapter.bindToRecyclerView(rv_lists)
        adapter.setNewData(item.leaseBillLines)

        // The header pushes the flipped group flag down to all lines, so the group and every line
        // agree after a header tap.
        helper.getView<ConstraintLayout>(R.id.cc_top).setOnClickListener({ view ->
            if (item.parentIsChoose) {
                item.parentIsChoose = false
                for (leaseBillLinesBean in item.leaseBillLines) {
                    leaseBillLinesBean.isChoose = false
                }
            } else {
                item.parentIsChoose = true
                for (leaseBillLinesBean in item.leaseBillLines) {
                    leaseBillLinesBean.isChoose = true
                }
            }
            adapter.notifyDataSetChanged()
            this@ChooseBillForPayAdapter.notifyDataSetChanged()
            EventBus.getDefault().post(RefushPriceEvent())
        })
        // ifShow false shows the lines and hides the divider; true folds the list and shows the
        // divider, with the arrow icon switched to match.
        if (!item.ifShow) {
            rv_lists.setVisibility(View.VISIBLE)
            tv_line.setVisibility(View.GONE)
            helper.setImageResource(R.id.iv_check, R.drawable.icon_check_up)
        } else {
            rv_lists.setVisibility(View.GONE)
            tv_line.setVisibility(View.VISIBLE)
            helper.setImageResource(R.id.iv_check, R.drawable.icon_check_down)
        }

        // Only this group's flag changes, but the whole outer list is told to redraw.
        helper.getView<ImageView>(R.id.iv_check).setOnClickListener({ view ->
            item.ifShow = !item.ifShow
            notifyDataSetChanged()
        })


    }
}
