/*
 * Binds each after-sale order good to one list row and shows its title, labels, gift tag, rounded
 * image and price. A nested flow-layout list under each row shows the good's labels. The flag set
 * through setIsAfterSale decides whether non-gift goods show an after-sale button. Clicks on that
 * button go to the listener given to setViewClick. Set the flag and the listener before rows bind,
 * because rows that are already bound keep their old state until they are bound again.
 */
package com.solvivia.toclient.ui.adapter.viewpager

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.GoodsGridAdapter
import com.solvivia.toclient.http.response.Good
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemRightGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * 售后申请商品适配器
 */

class AfterSaleGoodsAdapter :
    BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_after_sale_order) {

    private var isAfterSale = false
    var mClicker: afterSaleClicker? = null
    override fun convert(helper: BaseViewHolder, item: Good) {
        helper.setText(R.id.tv_name, item.title)
        val rvTips: RecyclerView = helper.getView(R.id.rv_tips)
        // Rows are recycled, so this runs only the first time a row is bound; without the check
        // each rebind would stack another 12dp decoration onto the same list.
        if (rvTips.layoutManager == null) {
            rvTips.layoutManager = FlowLayoutManager()
            rvTips.addItemDecoration(
                SpacesItemRightGirdDecoration(
                    ScreenUtils.dp2px(
                        mContext,
                        12f
                    )
                )
            )
        }
        // A fresh label adapter is made on every bind and replaces the one from the row's last
        // use.
        val adapter = GoodsGridAdapter()
        adapter.bindToRecyclerView(rvTips)
        adapter.setNewData(item.labels)
        val tvGift = helper.getView<TextView>(R.id.tv_gift)
        // A flag of "1" shows the gift tag. A flag of "0" with isAfterSale shows the button. Null
        // or any other value hides both.
        if ("1" == item.goodGiftFlag) {
            tvGift.visibility = View.VISIBLE
        } else {
            tvGift.visibility = View.GONE
        }
        val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext, item.spuUrls, ivGoods)
        helper.getView<TextView>(R.id.tv_price).text = "￥"+item.sellerPrice
        val tvAfterSale = helper.getView<TextView>(R.id.tv_after_sale)
        if (isAfterSale && "0" == item.goodGiftFlag) {
            tvAfterSale.visibility = View.VISIBLE
        } else {
            tvAfterSale.visibility = View.GONE
        }
        // 售后按钮的点击
        RxView.clicks(tvAfterSale)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Only the first click in each one-second window gets through, and it is dropped
                // when no listener is set.
                mClicker?.onAfterSaleClick(item)
            }
    }

    /**
     * This changes only later binds, so already bound rows need a rebind to pick it up.
     */
    fun setIsAfterSale(isAfterSale: Boolean) {
        this.isAfterSale = isAfterSale
    }

    interface afterSaleClicker {
        fun onAfterSaleClick(item: Good)
    }

    fun setViewClick(listener: afterSaleClicker) {
        mClicker = listener
    }
}
