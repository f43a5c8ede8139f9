/*
 * Lists goods that can be chosen with a count, showing title, label tags, a gift marker, a rounded
 * image, the price and a count stepper. The count may go from 0 up to the item's checkCount,
 * through the plus and minus buttons or a typed value from ReturnGoodsInPutCountDialog. Every
 * change is written both to the row's text and to the identity-keyed map, so rebinding the same
 * Good instance restores it, while a new instance of equal data starts at 0. Tapping a label tag
 * is passed on as a click on the whole row.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.dialog.ReturnGoodsInPutCountDialog
import com.solvivia.toclient.http.bean.GoodsGridAdapter
import com.solvivia.toclient.http.response.Good
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemRightGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.solvivia.toclient.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import java.util.concurrent.TimeUnit

class ChooseGoodsAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_choose_goods) {
    // The count chosen for each goods item, so that a row bound again shows it rather than 0.
    private val chosen = java.util.IdentityHashMap<Good, String>()

    override fun convert(helper: BaseViewHolder, item: Good) {
        helper.setText(R.id.tv_name, item.title)
        val rvTips = helper.getView<RecyclerView>(R.id.rv_tips)
        // Set up once per recycled view so the spacing decoration is not added again on each bind.
        if (rvTips.layoutManager == null) {
            val incomeGridLayoutManager = FlowLayoutManager()
            rvTips.layoutManager = incomeGridLayoutManager
            rvTips.addItemDecoration(
                SpacesItemRightGirdDecoration(
                    ScreenUtils.dp2px(
                        mContext, 12f
                    )
                )
            )
        }
        val gridAdapter = GoodsGridAdapter()
        gridAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Reports the outer row's view and current layout position to this adapter's own
                // item-click listener, not the tag that was tapped.
                onItemClickListener.onItemClick(
                    this@ChooseGoodsAdapter,
                    helper.itemView,
                    helper.layoutPosition
                )
            }
        })
        gridAdapter.bindToRecyclerView(rvTips)

        gridAdapter.setNewData(item.labels)

        val tvGift = helper.getView<TextView>(R.id.tv_gift)
        // Only the exact value "1" shows the gift marker; any other value hides it.
        if ("1" == item.goodGiftFlag) {
            tvGift.visibility = View.VISIBLE
        } else {
            tvGift.visibility = View.GONE
        }


        val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
        var engine = MyGlideEngine.createGlideEngine()
        engine.loadRoundCornerImage(mContext, item.spuUrls, ivGoods)



        helper.getView<TextView>(R.id.tv_price).text = "￥" + item.sellerPrice

        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        val ivMin = helper.getView<ImageView>(R.id.iv_min)
        val tvNum = helper.getView<TextView>(R.id.tv_num)

        // The count starts at 0 and a rebound row shows the count chosen for its item.
        tvNum.text = chosen[item] ?: "0"

        // throttleFirst keeps the first tap and drops further taps within 100 ms, so a fast double
        // tap adds only one.
        RxView.clicks(ivAdd)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {

                // The count is read back from the text, so it always matches what the row shows,
                // including a typed value.
                var num = tvNum.getText().toString().trim().toInt()

                // For example, with checkCount 3 and the text showing "3", the tap only shows a
                // toast and the count stays 3.
                if (num >= item.checkCount) {
                    ToastUtils.showToast(mContext, "不能超过原订单数量")
                    return@subscribe
                }
                tvNum.text = (num + 1).toString()
                chosen[item] = tvNum.text.toString()
            }


        RxView.clicks(tvNum)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {

                // The dialog gets the current text and checkCount, and its callback writes the
                // chosen value to both the view and the map.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(false)
                    .autoOpenSoftInput(true)
                    .asCustom(ReturnGoodsInPutCountDialog(mContext, { data ->
                        tvNum.text = data
                        chosen[item] = data
                    }, tvNum.getText().toString(), item.checkCount))
                    .show()
            }



        RxView.clicks(ivMin)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                var num = tvNum.getText().toString().trim().toInt()

                // At 0 the tap only shows a toast, so the count never goes negative through this
                // button.
                if (num <= 0) {
                    ToastUtils.showToast(mContext, "商品数量最少为0")
                    return@subscribe
                }

                tvNum.text = (num - 1).toString()
                chosen[item] = tvNum.text.toString()
            }

    }
}
