/*
 * Binds each Good into an item_prepare_order row with a title, a nested list of label chips, a
 * gift badge, a rounded image and a price prefixed with ￥. The chip list gets its
 * FlowLayoutManager and spacing only once, while a new GoodsGridAdapter is attached on every bind.
 */
package com.solvivia.toclient.ui.adapter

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

class PrepareOrderAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_prepare_order) {
    override fun convert(helper: BaseViewHolder, item: Good) {
        helper.setText(R.id.tv_name,item.title)

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_tips)
        // Row views are recycled, so this null check stops the layout manager and the 12dp
        // decoration from being added again on rebind; added decorations would stack and widen the
        // gaps.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = FlowLayoutManager()
            recyclerView.addItemDecoration(SpacesItemRightGirdDecoration(ScreenUtils.dp2px(mContext, 12f)))
        }
        // A fresh label adapter on each bind replaces whatever the recycled RecyclerView held, so
        // labels from a previously bound Good never remain.
        val iconAdapter = GoodsGridAdapter()
        iconAdapter.bindToRecyclerView(recyclerView)
        iconAdapter.setNewData(item.labels)

        var tvGift = helper.getView<TextView>(R.id.tv_gift)
        // Only goodGiftFlag exactly "1" shows the gift badge; any other value, null included,
        // hides it.
        if ("1"==item.goodGiftFlag){
            tvGift.visibility = View.VISIBLE
        }else tvGift.visibility = View.GONE

        val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext, item.spuUrls, ivGoods)


        helper.getView<TextView>(R.id.tv_price).text ="￥"+item.sellerPrice
    }
}
